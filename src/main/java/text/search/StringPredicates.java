package text.search;

// placeholder until the lead's issue lands
public final class StringPredicates {
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
