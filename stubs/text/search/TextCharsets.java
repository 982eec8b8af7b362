/* Stand-in: Kotlin's Charsets.UTF_8 under the name the code reads. */
package text.search;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
