/* Stand-in: DropdownMenu under the scrambled name: while expanded, its items show in place. */
package y0;

import standin.Node;

public final class p_2 {
    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, n1.r_2 modifier, long offset, Object scroll,
            Object properties, Object shape, long color, float tonal, float shadow, Object content, b1.u_2 composer, int changed) {
        if (!expanded) return;
        Node menu = composer.openNode(new Node("menu"));
        // Dismisses on its own click, not outside taps as in Material.
        menu.onClick = onDismiss;
        composer.startGroup(1);
        ((kotlin.jvm.functions.Function3) content).invoke(a0.x0_2.a, composer, 6);
        composer.endGroup();
        composer.closeNode();
    }
}
