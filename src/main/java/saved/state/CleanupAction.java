/*
 * Runs one of three teardown steps when an effect is disposed, chosen by kind. holder, key and
 * target are cast to whatever that kind expects. Kind 0 saves a holder's state, kind 1 drops a key
 * from two maps, and every other kind marks a navigation entry complete.
 */
package saved.state;

import app.flow.DisposableEffectResult;

import java.util.Map;

import snapshot.MutableValueMap;

import androidx.collection.MutableScatterMap;

import shared.ValueHolder;

import navigation.EntryNavigator;
import navigation.RegistryEntry;

import navhost.RegistryHolder;

public final class CleanupAction implements DisposableEffectResult {
	public final int kind;
	public final Object holder;
	public final Object key;
	public final Object target;

	public CleanupAction(Object holder, Object key, Object target, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.key = key;
		this.target = target;
	}

	@Override
	public final void dispose() {
		switch (this.kind) {
case 0: {
			RememberSaveableHolder stateHolder = (RememberSaveableHolder) holder;
			MutableScatterMap tmpStore = stateHolder.store;
			Object key = this.key;
			Object removed = tmpStore.remove(key);
			SaveableStateHolderImpl targetImpl = (SaveableStateHolderImpl) target;
			// Values are written only when the store entry removed is this exact holder. If forget
			// already removed it, remove returns null and nothing is saved. An empty map deletes
			// the key's saved values instead of storing an empty entry.
			if (removed == targetImpl) {
				Map vals = stateHolder.values;
				Map map = targetImpl.toMap();
				if (map.isEmpty()) {
					vals.remove(key);
				} else {
					vals.put(key, map);
				}
			}
			return;
		}
case 1: {
		MutableValueMap refCounts = (MutableValueMap) holder;
		Object removedKey = key;
		// The key leaves both maps, first refCounts and then the holder's entries.
		refCounts.remove(removedKey);
		ValueHolder vh = (ValueHolder) target;
		vh.entries.remove(removedKey);
		return;
		}
default: {
		EntryNavigator navigator = (RegistryHolder) holder;
		RegistryEntry item = (RegistryEntry) key;
		// The entry is marked complete before it is removed from the map.
		navigator.getState().markComplete(item);
		MutableValueMap map = (MutableValueMap) target;
		map.remove(item);
		return;
		}
		}
	}

}
