/* Stand-in: the toolkit's layout constraints: the most width and height a child may take. */
package ui.layout;

public final class LayoutLimits {
    public final int maxWidth;
    public final int maxHeight;

    public LayoutLimits(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
