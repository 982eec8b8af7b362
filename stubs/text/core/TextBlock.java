/* Stand-in: a laid-out paragraph: its lines and each line's left and right edge. */
package text.core;

public class TextBlock {
    public final LineMetrics lines;
    public final float[] lefts;
    public final float[] rights;

    public TextBlock(LineMetrics lines, float[] lefts, float[] rights) {
        this.lines = lines;
        this.lefts = lefts;
        this.rights = rights;
    }

    public float left(int line) {
        return lefts[line];
    }

    public float right(int line) {
        return rights[line];
    }
}
