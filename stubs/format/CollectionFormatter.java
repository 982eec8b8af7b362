/* Stand-in: Kotlin's joinToString (with its defaults) under the name the code calls. */
package format;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionFormatter {
    public static String joinToString(Iterable items, CharSequence separator, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
