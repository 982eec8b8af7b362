/* Stand-in: a row's measure policy. */
package a0;

public final class v0 extends j2.n0_2 implements app.ui.RowMeasurePolicy {
    public v0(float spacing, boolean centered) {
        super("row", spacing, centered);
    }
}
