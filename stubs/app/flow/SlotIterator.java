/* Stand-in: an iterator over the groups of a slot table from a start group: each group's index. */
package app.flow;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SlotIterator implements Iterator<Object> {
    private final SlotStorage table;
    private int group;

    public SlotIterator(SlotStorage table, int start, Object source, AppSettings mapper) {
        this.table = table;
        this.group = start;
    }

    @Override
    public boolean hasNext() {
        return group < table.groupsSize;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return group++;
    }
}
