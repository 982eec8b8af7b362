/* Stand-in: the layout node's companion under the scrambled name (only its class is touched). */
package l2;

public final class j_2 {
    public static final j_2 o = new j_2();
}
