/* Stand-in: a saved-state registry owner (SavedStateRegistryOwner) under a project-style name; it is the real one, its registry and lifecycle under the names the code gives them. */
package savedstate.owner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import store.ResumableStore;

public interface SavedStateOwner extends SavedStateRegistryOwner {
    ResumableStore savedStateRegistry();

    LifecycleRegistry lifecycle();

    @Override
    default Lifecycle getLifecycle() {
        return lifecycle();
    }

    @Override
    default SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry().registry;
    }
}
