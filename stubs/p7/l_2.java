/* Stand-in: Kotlin's string helpers under the scrambled name (isBlank, trim, trimEnd, take, chunked). */
package p7;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public static boolean e0(String text) {
        return text.trim().isEmpty();
    }

    public static CharSequence o0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String p0(String text, char end) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{end});
    }

    public static String n0(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    public static List<String> U(String text) {
        List<String> chunks = new ArrayList<>();
        for (int i = 0; i < text.length(); i += 4) chunks.add(text.substring(i, Math.min(text.length(), i + 4)));
        return chunks;
    }
}
