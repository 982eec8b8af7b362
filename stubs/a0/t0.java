/* Stand-in: rowMeasurePolicy under the scrambled name. */
package a0;

public final class t0 {
    public static v0 a(h_2 arrangement, n1.i_2 alignment, b1.u_2 composer, int changed) {
        return new v0(arrangement.spacing, alignment.centered);
    }
}
