/*
 * Stand-in: rememberSaveable under the scrambled name: remembered while its inputs stay the same, and kept in the
 * saveable registry provided around it (a saveable state holder's key), from which it comes back when that key's
 * content returns; with no registry it is a plain remember.
 */
package k1;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

import saved.state.AppSettings;
import saved.state.RelayUrlCheck;
import saved.state.SaveableDefaults;
import saved.state.SaveableValueRegistry;
import saved.state.ValueWrapper;

public final class k {
    /** The saver of values kept as they are (autoSaver). */
    private static final ValueWrapper AUTO_SAVER = new ValueWrapper() {
        @Override
        public Object restore(AppSettings scope, Object value) {
            return value;
        }

        @Override
        public Object unwrap(Object data) {
            return data;
        }
    };

    /**
     * Takes no saver and always uses the identity one, whereas rememberSaveable also accepts a
     * Saver argument.
     */
    public static Object b(Object[] inputs, Function0 init, b1.u_2 composer, int changed) {
        SaveableValueRegistry registry = (SaveableValueRegistry) composer.j(SaveableDefaults.saver);
        String key = Long.toString(composer.T, 36);
        Object held = composer.K();
        if (held == b1.n_2.a) {
            AppSettings holder = new AppSettings();
            Object restored = registry == null ? null : registry.consumeRestored(key);
            holder.value = restored != null ? AUTO_SAVER.unwrap(restored) : init.invoke();
            holder.saver = AUTO_SAVER;
            holder.registry = registry;
            holder.key = key;
            holder.inputs = inputs;
            holder.register();
            composer.f0(held = holder);
            // Leaving the composition takes the value's provider back out.
            composer.K();
            composer.f0((standin.Forgettable) () -> {
                if (holder.entry != null) holder.entry.unregister();
            });
        } else {
            composer.K();
        }
        AppSettings holder = (AppSettings) held;
        Object value = Arrays.equals(holder.inputs, inputs) ? holder.value : init.invoke();
        composer.composition.afterPass(new RelayUrlCheck(holder, AUTO_SAVER, registry, key, value, inputs, 0));
        return value;
    }
}
