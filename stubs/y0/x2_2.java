/* Stand-in: the shapes (Shapes) under the scrambled names; the host draws no shapes. */
package y0;

public final class x2_2 {
    public final g0.d_2 c = new g0.d_2(8f);
    public final g0.d_2 d = new g0.d_2(12f);
}
