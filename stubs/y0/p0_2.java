/* Stand-in: Checkbox under the scrambled name. */
package y0;

import standin.Node;

public final class p0_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, n1.r_2 modifier, boolean enabled,
            Object colors, b1.u_2 composer, int changed) {
        // enabled is ignored, unlike Material's Checkbox.
        Node node = composer.parentNode().add(new Node("checkbox"));
        node.checked = checked;
        node.onChange = onCheckedChange;
        node.modify(modifier);
    }
}
