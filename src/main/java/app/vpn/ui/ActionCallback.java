/*
 * Adapts a no-argument callback into a one-argument function, and kind decides whether the
 * callback's result is discarded or returned.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionCallback implements Function1 {
    public final int kind;
    public final Function0 $action;

    public ActionCallback(Function0 function0, int i) {
        this.kind = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 rejects a null receiver, runs the action only for its effect and returns
                // Unit whatever the action produced.
                Intrinsics.checkNotNullParameter((h0.u0) obj, "$this$KeyboardActions");
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                return (t1.b_2) this.$action.invoke();
        }
    }
}
