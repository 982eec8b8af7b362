/* Stand-in: columnMeasurePolicy under a project-style name. */
package app.ui;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(a0.h_2 arrangement, n1.h_2 alignment, b1.u_2 composer, int changed) {
        return a0.r_2.a(arrangement, alignment, composer, changed);
    }
}
