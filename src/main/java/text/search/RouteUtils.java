package text.search;

import java.util.Arrays;
import java.util.List;

// placeholder until the lead's issue lands
public final class RouteUtils {
    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static int indexOf(String text, char c, int from, int defaults) {
        return text.indexOf(c, from);
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static List split(String text, char[] delimiters) {
        return Arrays.asList(text.split(java.util.regex.Pattern.quote(String.valueOf(delimiters[0])), -1));
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }
}
