/*
 * Gives one key's content a SaveableRegistry together with a saved-state owner. At construction it
 * pulls a Bundle restored under the androidx SavedStateRegistry key into its controller, then
 * registers a provider under that same key. Every SaveableValueRegistry call is passed straight to
 * the wrapped registry.
 */
package saved.state;

import android.os.Bundle;

import androidx.lifecycle.ResumableTask;
import androidx.lifecycle.LifecycleRegistry;

import registry.RegistrationHandle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import savedstate.owner.SavedStateOwner;
import savedstate.support.RestoreSource;
import savedstate.tasks.RestoreInitializer;

import store.ResumableStore;

public final class SaveableStateHolderImpl implements SaveableValueRegistry, SavedStateOwner {
	public final SaveableRegistry registry;
	public final ResumableStore controller;
	public final ResumableStore restoredState;
	public final LifecycleRegistry lifecycle;

	public SaveableStateHolderImpl(SaveableRegistry registry) {
		this.registry = registry;
		controller = new ResumableStore(new RestoreSource(this, new RestoreInitializer(4, this)));
		lifecycle = LifecycleRegistry.createUnsafe(this);
		restoredState = (ResumableStore) controller.savedStateRegistry;
		// The restored entry is consumed before the provider is registered. A missing or
		// non-Bundle value restores with null.
		Object restored = registry.consumeRestored("androidx.savedstate.SavedStateRegistry");
		controller.performRestore(restored instanceof Bundle ? (Bundle) restored : null);
		// Registering under the same key puts the provider's output into toMap, where the next
		// holder built from those values finds it.
		registry.registerProvider("androidx.savedstate.SavedStateRegistry",
			new ResumableTask(14, this));
	}

	@Override
	public final ResumableStore savedStateRegistry() {
		return restoredState;
	}

	@Override
	public final boolean canBeSaved(Object value) {
		return registry.canBeSaved(value);
	}

	@Override
	public final Map toMap() {
		return registry.toMap();
	}

	@Override
	public final RegistrationHandle registerProvider(String key, Function0 valueProvider) {
		return registry.registerProvider(key, valueProvider);
	}

	@Override
	public final Object consumeRestored(String key) {
		return registry.consumeRestored(key);
	}

	@Override
	public final LifecycleRegistry lifecycle() {
		return lifecycle;
	}
}
