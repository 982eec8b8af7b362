/* Stand-in: the toolkit's character boundaries under the scrambled name, on the platform's BreakIterator. */
package h0;

import java.text.BreakIterator;

public final class t0 {
    /** The finder of the start of the character before an offset. */
    public static t0 q() {
        return new t0();
    }

    /** The start of the character that ends at or before offset + 1, or -1. */
    public int b(String text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int start = characters.preceding(offset + 1);
        return start == BreakIterator.DONE ? -1 : start;
    }

    /** The end of the character at offset, or -1 at the end of the text. */
    public static int m(int offset, String text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int end = characters.following(offset);
        return end == BreakIterator.DONE ? -1 : end;
    }
}
