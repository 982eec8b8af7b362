/* Stand-in: DropdownMenuItem under a project-style name. */
package material;

public final class Menus {
    public static void menuItem(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object text, Object colors,
            b1.u_2 composer, int changed) {
        standin.Node item = composer.openNode(new standin.Node("menuitem"));
        // Kept even when enabled is false; Material then ignores clicks.
        item.onClick = onClick;
        if (text != null) composer.slot("slot", 1, text, null);
        composer.closeNode();
    }
}
