/* Stand-in: a reader of a slot table: a group's node (its first slot, when the group is a node) and its slots. */
package app.flow;

public class SlotReader {
    /** The flag in a group's second int that marks a node group. */
    static final int NODE = 0x40000000;
    public final int[] groups;
    public final int groupCount;
    public final int dataEnd;
    /** The group the reader is in. */
    public int parent;
    private final Object[] slots;

    public SlotReader(SlotStorage storage) {
        this.groups = storage.groups;
        this.groupCount = storage.groupsSize;
        this.slots = storage.slots;
        this.dataEnd = storage.slots.length;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE) != 0;
    }

    public Object nodeAt(int group) {
        return slots[GroupUtils.anchorOf(groups, group)];
    }

    public Object slotAt(int group, int index) {
        // This counts from the group's first slot, unlike Compose, which first skips any node, key
        // and aux slots.
        return slots[GroupUtils.anchorOf(groups, group) + index];
    }

    public void close() {
    }
}
