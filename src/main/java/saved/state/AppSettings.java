/*
 * Links one remembered value to the registry that saves it.
 */
package saved.state;

import registry.RegistrationHandle;

/**
 * A remembered saveable value's holder (RelayUrlCheck kind 0 updates it): its saver, registry, key,
 * value and inputs. register() hands the registry a provider that saves the current value.
 */
public final class AppSettings {
    public ValueWrapper saver;
    public SaveableValueRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public RegistrationHandle entry;

    public void register() {
        // The lambda reads the value field when the registry saves, so later assignments are what
        // get saved. With no registry, nothing is registered.
        if (registry != null) entry = registry.registerProvider(key, () -> saver.restore(this, value));
    }
}
