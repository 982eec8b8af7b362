/* Stand-in: a slot table: five ints per group (the fifth the group's first slot) and the slots themselves. */
package app.flow;

public class SlotStorage {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int groupsSize;

    public SlotReader reader() {
        return new SlotReader(this);
    }
}
