/* Stand-in: TopAppBar under the scrambled name: navigation icon, title, actions in one bar. */
package y0;

import standin.Node;

public final class x_2 {
    /**
     * Height, insets and the change flags are ignored here, while Material's TopAppBar uses the
     * given height and pads for window insets.
     */
    public static void b(Object title, n1.r_2 modifier, Object navigationIcon, Object actions, float height, Object insets,
            Object colors, b1.u_2 composer, int changed, int defaults) {
        Node bar = composer.openNode(new Node("bar"));
        bar.modify(modifier);
        if (colors instanceof q3_2) bar.background = ((q3_2) colors).container;
        if (navigationIcon != null) composer.slot("slot", 1, navigationIcon, null);
        Node titleSlot = composer.slot("title", 2, title, null);
        titleSlot.modify(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true));
        if (actions != null) {
            Node row = composer.slot("row", 3, actions, a0.x0_2.a);
            row.kind = "row";
        }
        composer.closeNode();
    }
}
