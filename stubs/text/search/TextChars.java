/* Stand-in: Kotlin's Char.isWhitespace() under the name the code calls. */
package text.search;

import kotlin.text.CharsKt;

public final class TextChars {
    public static boolean isIgnorable(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
