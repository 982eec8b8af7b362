/* Stand-in: columnMeasurePolicy under the scrambled name. */
package a0;

public final class r_2 {
    public static t_2 a(h_2 arrangement, n1.h_2 alignment, b1.u_2 composer, int changed) {
        return new t_2(arrangement.spacing, alignment.centered);
    }
}
