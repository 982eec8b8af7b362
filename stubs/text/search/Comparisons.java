/* Stand-in: Kotlin's compareValues (nulls first) under the name the code calls. */
package text.search;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
