/* Stand-in: a text field's layout: the input laid out and its latest result. */
package text.field;

public class TextLayoutRef {
    public final Input input;
    public LayoutResult latest;

    public TextLayoutRef(text.core.StyledText text) {
        this.input = new Input(text);
    }

    public LayoutResult result() {
        return latest;
    }

    public static final class Input {
        public final text.core.StyledText text;

        Input(text.core.StyledText text) {
            this.text = text;
        }
    }
}
