/*
 * Function1 change handler that writes whatever value it receives into the captured state and
 * returns Unit. The kind is stored, but every kind behaves the same.
 */
package app.flow;

import kotlin.Unit;

/**
 * A field's or check box's change handler: the state takes the new value (kind 4: the kick
 * dialog's "forget" box, kind 5: the device name field).
 */
public final class StateUpdater implements app.functions.Function1 {
    public final app.flow.g1_2 state;
    public final int kind;

    /**
     * Both constructors cast the given state to app.flow.g1_2, so a state of any other class
     * throws ClassCastException here.
     */
    public StateUpdater(androidx.compose.runtime.MutableState state, int kind) {
        this.state = (app.flow.g1_2) state;
        this.kind = kind;
    }

    public StateUpdater(app.flow.MutableState state, int kind) {
        this.state = (app.flow.g1_2) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
