/*
 * Click handler that empties storage.AppLog each time it is invoked and returns Unit, as a Kotlin
 * () -> Unit callback must.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handlers selected by kind: 17 clears the diagnostics log. */
public final class ClearLogAction implements Function0 {
    public final int kind;

    public ClearLogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        storage.AppLog.clear();
        return Unit.INSTANCE;
    }
}
