/* Stand-in: where a value sits in a slot table: its group, and its slot in the group (null for the group's node). */
package app.inspect;

public final class SlotLocation {
    public final int index;
    public final Integer slot;

    public SlotLocation(int index, Integer slot) {
        this.index = index;
        this.slot = slot;
    }
}
