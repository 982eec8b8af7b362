/* Stand-in: the saved-state registry's implementation seed (its owner and attach step) a controller is built from. */
package savedstate.support;

import savedstate.owner.SavedStateOwner;
import savedstate.tasks.RestoreInitializer;

public final class RestoreSource {
    public final SavedStateOwner owner;
    public final RestoreInitializer onAttach;

    public RestoreSource(SavedStateOwner owner, RestoreInitializer onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
