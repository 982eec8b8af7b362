/*
 * Contract for SaveableRegistry and SaveableStateHolderImpl: consume restored values, register
 * providers, check values, export all.
 */
package saved.state;

import registry.RegistrationHandle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface SaveableValueRegistry {
    Object consumeRestored(String key);
	RegistrationHandle registerProvider(String key, Function0 valueProvider);
	boolean canBeSaved(Object value);

	Map toMap();
}
