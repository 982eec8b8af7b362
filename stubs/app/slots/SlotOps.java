/* Stand-in: the path of a slot in a slot table: its group and, for a slot, its index in the group. */
package app.slots;

import java.util.ArrayList;
import java.util.Collection;

public final class SlotOps {
    public static Collection locate(app.flow.SlotReader reader, int group, Integer slot) {
        ArrayList<Object> path = new ArrayList<>();
        path.add(group);
        if (slot != null) path.add(slot);
        return path;
    }
}
