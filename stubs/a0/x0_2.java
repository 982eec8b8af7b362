/* Stand-in: the scope instance handed to row and column content (RowScopeInstance). */
package a0;

public final class x0_2 implements layout.RowScope, layout.ColumnScope, app.ui.LayoutScope, app.material.SegmentedButtonRowScope {
    public static final x0_2 a = new x0_2();
}
