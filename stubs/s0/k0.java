/* Stand-in: a text field's editing state under the scrambled name: g the text (b its string), f the selection (start high, end low) and the word and line boundaries around the cursor. */
package s0;

import java.text.BreakIterator;

public class k0 {
    public final Text g;
    public long f;

    public k0(String text, long selection) {
        this.g = new Text(text);
        this.f = selection;
    }

    private int cursor() {
        return (int) (f & 0xffffffffL);
    }

    /** The end of the line the cursor is on. */
    public Integer b() {
        int end = g.b.indexOf('\n', cursor());
        return end < 0 ? g.b.length() : end;
    }

    /** The start of the line the cursor is on. */
    public Integer c() {
        return g.b.lastIndexOf('\n', cursor() - 1) + 1;
    }

    /** The end of the word after the cursor, or null at the end. */
    public Integer d() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.b);
        int end = words.following(Math.min(cursor(), g.b.length()));
        return end == BreakIterator.DONE ? null : end;
    }

    /** The start of the word before the cursor, or null at the start. */
    public Integer e() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(g.b);
        int start = words.preceding(Math.min(cursor(), g.b.length()));
        return start == BreakIterator.DONE ? null : start;
    }

    public static final class Text {
        public final String b;

        Text(String b) {
            this.b = b;
        }
    }
}
