/*
 * Iterable over slot storage from a start index. Each iterator() call makes a fresh SlotIterator
 * over the same root, start and mapper, so the sequence can be walked more than once.
 */
package app.flow;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SlotIterable implements Iterable, KMappedMarker {
    public final SlotStorage root;
    public final int startIndex;
    public final AppSettings mapper;

    public SlotIterable(SlotStorage data, int i, LayoutSource delegate, AppSettings mapper) {
        this.root = data;
        this.startIndex = i;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        return new SlotIterator(this.root, this.startIndex, null, this.mapper);
    }
}
