/* Stand-in: the node kind bits (NodeKind) under the scrambled name; b is the pointer-input kind. */
package l2;

public final class z1_2 {
    public static final int b = 16;
}
