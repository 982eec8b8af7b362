/*
 * Writes one fixed value into a Compose MutableState when invoked: null, Boolean.TRUE or
 * Boolean.FALSE, chosen by kind. It returns Unit so it can serve as a Kotlin () -> Unit callback.
 */
package app.rules;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's or menu's state change selected by kind: 6 and 11 clear a selection, 8 opens a menu,
 * 13 the forget-all dialog, the others (7, 9, 10, 12, 14) close a dialog or menu.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 11:
                state.setValue(null);
                break;
            case 8:
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            // Every kind not listed above lands here and writes FALSE, not only 7, 9, 10, 12 and
            // 14.
            default:
                state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
