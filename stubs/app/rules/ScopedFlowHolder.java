/* Stand-in: the receiver of a lazy list's scroll-to-item body: its position state, its item group and the running prefetch session. */
package app.rules;

import app.flow.MutableIntState;

public class ScopedFlowHolder {
    public final Position state = new Position();
    public final Group group = new Group();
    public AutoCloseable session;

    /** The first visible item's index and scroll offset. */
    public static class Position {
        public Object stateRecord = new MutableIntState(0);
        public Object stateRecord2 = new MutableIntState(0);
        public Object pending;

        public void requestPosition(int index, int offset) {
            ((MutableIntState) stateRecord).setIntValue(index);
            ((MutableIntState) stateRecord2).setIntValue(offset);
        }
    }

    /** The measured items, forgotten when the list jumps elsewhere. */
    public static class Group {
        public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        public Object pending;

        public void reset() {
            items.clear();
        }
    }
}
