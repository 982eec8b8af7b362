/* Stand-in: the handle of a saveable value provider registered under a key; unregister takes that provider back out. */
package registry;

import androidx.collection.MutableScatterMap;

import java.util.List;

public final class RegistrationHandle {
    private final MutableScatterMap providers;
    private final String key;
    private final Object provider;

    public RegistrationHandle(MutableScatterMap providers, String key, Object provider, int kind) {
        this.providers = providers;
        this.key = key;
        this.provider = provider;
    }

    public void unregister() {
        List list = (List) providers.remove(key);
        if (list != null && !list.isEmpty()) {
            list.remove(provider);
            if (!list.isEmpty()) providers.set(key, list);
        }
    }
}
