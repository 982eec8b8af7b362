/* Stand-in: the buttons and the alert dialog under the scrambled names; enabled follows the defaults mask where the call has one. */
package y0;

import standin.Node;
import standin.Theme;

public final class d2_2 {
    private static void button(String kind, Object onClick, Object modifier, boolean enabled, Object content, b1.u_2 composer) {
        Node node = composer.openNode(new Node(kind));
        node.onClick = onClick;
        node.enabled = enabled;
        node.modify(modifier);
        long saved = composer.composition.contentColor;
        // Content colour comes from fixed theme roles, not from colors as in Material; shape,
        // elevation, border and padding are ignored.
        composer.composition.contentColor = kind.equals("button") ? Theme.onPrimary() : Theme.primary();
        composer.startGroup(1);
        ((kotlin.jvm.functions.Function3) content).invoke(a0.x0_2.a, composer, 6);
        composer.endGroup();
        composer.composition.contentColor = saved;
        composer.closeNode();
    }

    // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...)
    public static void a(kotlin.jvm.functions.Function0 onDismiss, Object confirm, Object modifier, Object dismiss, Object title,
            Object text, Object shape, long container, long iconColor, long titleColor, long textColor, float elevation,
            Object properties, b1.u_2 composer, int changed) {
        // Material's AlertDialog uses its own window, dismissing on back or outside taps; this
        // inline node dismisses on click, ignoring shape, colours, elevation and properties.
        Node dialog = composer.openNode(new Node("dialog"));
        dialog.onClick = onDismiss;
        composer.slot("slot", 1, title, null);
        composer.slot("slot", 2, text, null);
        Node buttons = composer.openNode(new Node("row"));
        buttons.spacing = 8f;
        composer.slot("slot", 3, dismiss, null);
        composer.slot("slot", 4, confirm, null);
        composer.closeNode();
        composer.closeNode();
    }

    // Button (its content lambda is "$this$Button")
    public static void b(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, b1.u_2 composer, int changed, int defaults) {
        button("button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    // IconButton
    public static void d(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object content,
            b1.u_2 composer, int changed) {
        // enabled is ignored; Material's IconButton disables clicks when it is false.
        Node node = composer.openNode(new Node("iconbutton"));
        node.onClick = onClick;
        node.modify(modifier);
        composer.startGroup(1);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 6);
        composer.endGroup();
        composer.closeNode();
    }

    // OutlinedButton (its content lambda is "$this$OutlinedButton")
    public static void e(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object padding, Object content, b1.u_2 composer, int changed, int defaults) {
        button("outlined", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    // TextButton
    public static void f(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, b1.u_2 composer, int changed, int defaults) {
        button("textbutton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
