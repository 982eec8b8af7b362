/* Stand-in: a text layout's lines: the line of a character offset, and each line's top and bottom. */
package text.core;

public class LineMetrics {
    /** The first offset of each line, then the text's length. */
    public final int[] starts;
    public final float lineHeight;

    public LineMetrics(int[] starts, float lineHeight) {
        this.starts = starts;
        this.lineHeight = lineHeight;
    }

    public int lineFor(int offset) {
        int line = 0;
        while (line + 2 < starts.length && starts[line + 1] <= offset) line++;
        return line;
    }

    public float top(int line) {
        // Every line here has one height; a real layout measures each line.
        return line * lineHeight;
    }

    public float bottom(int line) {
        return (line + 1) * lineHeight;
    }
}
