/* Stand-in: the vector path defaults (DefaultFillType) under the scrambled name. */
package z1;

public final class g0_2 {
    public static final int a = 0;
}
