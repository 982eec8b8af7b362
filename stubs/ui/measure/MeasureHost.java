/* Stand-in: the node measured and its layout direction, as a measure policy is run with them. */
package ui.measure;

public class MeasureHost {
    public final Node node;
    public final int layoutDirection;

    public MeasureHost(Node node, int layoutDirection) {
        this.node = node;
        this.layoutDirection = layoutDirection;
    }

    public int getLayoutDirection() {
        return layoutDirection;
    }

    /** The layout node: the constraints it was given. */
    public static final class Node {
        public ui.layout.LayoutLimits limits;

        public ui.layout.LayoutLimits constraints() {
            return limits;
        }
    }
}
