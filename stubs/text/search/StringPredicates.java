/* Stand-in: Kotlin's String.startsWith(prefix, ignoreCase) under the name the code calls. */
package text.search;

import kotlin.text.StringsKt;

public final class StringPredicates {
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
