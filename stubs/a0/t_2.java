/* Stand-in: a column's measure policy. */
package a0;

public final class t_2 extends j2.n0_2 implements app.ui.ColumnMeasurePolicy {
    public t_2(float spacing, boolean centered) {
        super("column", spacing, centered);
    }
}
