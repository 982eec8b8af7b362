/* Stand-in: a scroll position as a listener reports it: the packed index range and the offset. */
package ui.scroll;

public final class ScrollListener {
    public final long index;
    public final Object offset;

    public ScrollListener(long index, Object offset) {
        this.index = index;
        this.offset = offset;
    }
}
