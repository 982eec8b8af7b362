package text.search;

// placeholder until the lead's issue lands
public final class TextChars {
    public static boolean isIgnorable(char c) {
        return Character.isWhitespace(c);
    }
}
