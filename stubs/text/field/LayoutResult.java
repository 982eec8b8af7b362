/* Stand-in: a text layout result: its paragraph and the position a packed offset maps to. */
package text.field;

public class LayoutResult {
    public final text.core.TextBlock block;

    public LayoutResult(text.core.TextBlock block) {
        this.block = block;
    }

    /** A position in the field's coordinates mapped to the text's: the same here (the field has no padding). */
    public long offsetFor(long position) {
        return position;
    }
}
