/* Stand-in: the toolkit's annotated string: its plain text. */
package text.core;

public class StyledText {
    /**
     * Only text; the toolkit's AnnotatedString also holds styled ranges.
     */
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
