/* Stand-in: a saveable state holder's DisposableEffect body: the key's holder becomes the active one (its saved values are taken out) until it is disposed. */
package app.rules;

import kotlin.jvm.functions.Function1;
import saved.state.CleanupAction;
import saved.state.RememberSaveableHolder;

public final class ProviderReset implements Function1 {
    public final RememberSaveableHolder holder;
    public final Object key;
    public final Object registry;

    public ProviderReset(RememberSaveableHolder holder, Object key, Object registry) {
        this.holder = holder;
        this.key = key;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object scope) {
        if (holder.store.containsKey(key)) throw new IllegalArgumentException("Key " + key + " was used multiple times");
        holder.values.remove(key);
        holder.store.set(key, registry);
        return new CleanupAction(holder, key, registry, 0);
    }
}
