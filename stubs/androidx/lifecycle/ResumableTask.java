/* Stand-in: a value provider under a scrambled-style name; kind 14 saves a saveable holder's saved-state registry into a Bundle. */
package androidx.lifecycle;

import android.os.Bundle;

import saved.state.SaveableStateHolderImpl;

public final class ResumableTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;

    public ResumableTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Bundle out = new Bundle();
        ((SaveableStateHolderImpl) owner).controller.performSave(out);
        return out;
    }
}
