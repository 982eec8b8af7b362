/* Stand-in: a toolkit indication node: it collects the interactions of its source. */
package y0;

public class IndicationNode {
    public InteractionSource interactionSource;
}
