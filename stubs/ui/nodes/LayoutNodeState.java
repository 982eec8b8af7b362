/* Stand-in: a layout node's measuring: its measure policy and the last result. */
package ui.nodes;

public class LayoutNodeState {
    public Policy measurePolicy;
    public Object result;

    /** A measure policy: the result for given constraints and layout direction. */
    public interface Policy {
        Object measure(ui.layout.LayoutLimits constraints, int layoutDirection, ui.measure.MeasureHost host);
    }
}
