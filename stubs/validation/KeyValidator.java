/* Stand-in: a predicate lambda; kind 14 asks a saveable state holder's parent registry whether a value can be saved (yes without one). */
package validation;

import saved.state.RememberSaveableHolder;
import saved.state.SaveableValueRegistry;

public final class KeyValidator implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public KeyValidator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        SaveableValueRegistry parent = ((RememberSaveableHolder) owner).registry;
        return parent == null || parent.canBeSaved(value);
    }
}
