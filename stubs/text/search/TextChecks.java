/* Stand-in: Kotlin's String.isBlank under the name the code calls. */
package text.search;

public final class TextChecks {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
