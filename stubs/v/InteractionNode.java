/* Stand-in: a toolkit node that collects the interactions of its source. */
package v;

public class InteractionNode {
    public y0.InteractionSource interactionSource;
}
