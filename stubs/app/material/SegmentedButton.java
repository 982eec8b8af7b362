/* Stand-in: a single-choice segmented button under a project-style name: a radio button with its label, checked when selected. */
package app.material;

public final class SegmentedButton {
    public static void singleChoiceButton(SegmentedButtonRowScope scope, boolean selected, kotlin.jvm.functions.Function0 onClick,
            Object shape, Object modifier, boolean enabled, Object colors, Object border, Object interaction, Object label,
            b1.u_2 composer, int changed) {
        // Enabled, shape, colours, border and interaction are ignored, so a disabled button still
        // takes clicks, unlike the library's.
        standin.Node node = composer.slot("radio", 1, label, null);
        node.checked = selected;
        node.onClick = onClick;
        node.modify(modifier);
    }
}
