/* Stand-in: Kotlin's Char.isWhitespace() and listOf(one element) under the names the code calls. */
package text.search;

import kotlin.text.CharsKt;

public final class TextChars {
    public static boolean isIgnorable(char ch) {
        return CharsKt.isWhitespace(ch);
    }

    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
