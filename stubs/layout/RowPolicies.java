/* Stand-in: rowMeasurePolicy under a project-style name. */
package layout;

public final class RowPolicies {
    public static a0.v0 rowMeasurePolicy(a0.h_2 arrangement, n1.i_2 alignment, b1.u_2 composer, int changed) {
        return a0.t0.a(arrangement, alignment, composer, changed);
    }
}
