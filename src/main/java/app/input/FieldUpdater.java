/*
 * Function1 change handler for a text field. Each call stores the text, clears the error state,
 * sets the saved flag to false and returns Unit. The kind is stored but never read.
 */
package app.input;

import app.flow.MutableState;
import app.flow.ReadableState;
import kotlin.Unit;

/**
 * The relay URL field's change handler (kind 9): the field takes the new text, its error is
 * cleared and the "saved" note goes away until the next save.
 */
public final class FieldUpdater implements app.functions.Function1 {
    public final MutableState value;
    public final MutableState error;
    public final ReadableState saved;
    public final int kind;

    public FieldUpdater(MutableState value, MutableState error, ReadableState saved, int kind) {
        this.value = value;
        this.error = error;
        this.saved = saved;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        value.setValue(text);
        // saved is declared as ReadableState but is cast to MutableState below, so the object
        // passed in must also be a MutableState or the call throws ClassCastException.
        error.setValue(null);
        ((MutableState) saved).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
