/* Stand-in: a text node to be measured: its text. */
package ui.nodes;

public class TextLayoutNode {
    public final String text;

    public TextLayoutNode(String text) {
        this.text = text;
    }
}
