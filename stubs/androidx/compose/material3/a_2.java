/* Stand-in: Switch under the scrambled name; with no change handler it shows its state and a click goes to its row. */
package androidx.compose.material3;

public final class a_2 {
    public static void a(boolean checked, Object onCheckedChange, boolean enabled, Object modifier, b1.u_2 composer, int changed) {
        // enabled is ignored here, unlike Material3, where false blocks clicks and dims the
        // switch.
        standin.Node node = composer.parentNode().add(new standin.Node("switch"));
        node.checked = checked;
        node.onChange = onCheckedChange;
        node.modify(modifier);
    }
}
