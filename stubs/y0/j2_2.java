/* Stand-in: Scaffold under the scrambled name: the top bar, then the content filling the rest. */
package y0;

import standin.Node;

public final class j2_2 {
    public static void a(n1.r_2 modifier, Object topBar, Object bottomBar, Object snackbar, Object fab, int fabPosition,
            long container, long contentColor, Object insets, Object content, b1.u_2 composer, int changed, int defaults) {
        // Snackbar, FAB, colours and insets are ignored; Material's Scaffold places them and pads
        // content past bars.
        Node scaffold = composer.openNode(new Node("column"));
        scaffold.modify(androidx.compose.foundation.layout.c_2.b);
        scaffold.modify(modifier);
        if (topBar != null) composer.slot("slot", 1, topBar, null);
        Node body = composer.openNode(new Node("box"));
        body.modify(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true));
        composer.startGroup(2);
        ((kotlin.jvm.functions.Function3) content).invoke(a0.p0_2.a, composer, 6);
        composer.endGroup();
        composer.closeNode();
        if (bottomBar != null) composer.slot("slot", 3, bottomBar, null);
        composer.closeNode();
    }
}
