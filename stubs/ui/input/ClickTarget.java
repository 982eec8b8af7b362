/* Stand-in: a clickable node: its click handler. */
package ui.input;

public class ClickTarget {
    public final kotlin.jvm.functions.Function1 onClick;

    public ClickTarget(kotlin.jvm.functions.Function1 onClick) {
        this.onClick = onClick;
    }
}
