/* Stand-in: rowMeasurePolicy under a project-style name. */
package app.ui;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(a0.h_2 arrangement, n1.i_2 alignment, b1.u_2 composer, int changed) {
        return a0.t0.a(arrangement, alignment, composer, changed);
    }
}
