/* Stand-in: SegmentedButtonDefaults under a project-style name; the host draws no shapes, so an item has none. */
package app.material;

public final class SegmentedButtonDefaults {
    public static Object itemShape(int index, int count, b1.u_2 composer) {
        // Always null here, whereas the library's itemShape returns a Shape.
        return null;
    }
}
