/* Stand-in: a text field's selection manager: the text and range selected, the handle in use, the layout and the offset mapping. */
package text.selection;

import text.core.StyledText;
import text.core.TextRanges;
import text.field.TextLayoutRef;
import ui.geometry.Position;

public class TextSelectionManager {
    public final app.flow.g1_2 mode = new standin.StateValue(null);
    public TextLayoutRef layoutRef;
    public OffsetMapping source = offset -> offset;
    public StyledText text;
    public TextRanges range = new TextRanges(0L);
    public Position selection;

    public Position selection() {
        return selection;
    }

    public StyledText text() {
        return text;
    }

    public TextRanges range() {
        return range;
    }

    /** Maps an offset in the original text to the displayed one. */
    public interface OffsetMapping {
        int offsetOf(int offset);
    }
}
