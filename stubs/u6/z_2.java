/* Stand-in: Kotlin's reversed read-only list view (List.asReversed) under the scrambled name; a() is its size. */
package u6;

import java.util.AbstractList;
import java.util.List;

public final class z_2 extends AbstractList<Object> {
    private final List<Object> reversed;

    public z_2(List<?> list) {
        this.reversed = kotlin.collections.CollectionsKt.asReversed((List<Object>) list);
    }

    public int a() {
        return reversed.size();
    }

    @Override
    public int size() {
        return reversed.size();
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }
}
