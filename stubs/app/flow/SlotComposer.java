/* Stand-in: a composition as an inspector sees it: its slot table, whether it has changes pending and its recompose scopes. */
package app.flow;

import java.util.ArrayList;
import java.util.Collection;

public class SlotComposer {
    public final SlotStorage slots = new SlotStorage();
    public boolean pending;
    private final ArrayList<Object> scopes = new ArrayList<>();

    public Collection scopes() {
        return scopes;
    }
}
