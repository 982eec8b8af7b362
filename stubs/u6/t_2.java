/* Stand-in: Kotlin's empty list object under the scrambled name the code reads. */
package u6;

import java.util.List;

public final class t_2 {
    public static final List<Object> a = kotlin.collections.CollectionsKt.emptyList();
}
