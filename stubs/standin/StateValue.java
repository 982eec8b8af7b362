/* Stand-in: the toolkit's mutable state (mutableStateOf); a write of a different value schedules a recomposition. */
package standin;

import java.util.Objects;

public final class StateValue implements app.flow.g1_2 {
    private volatile Object value;

    public StateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        Composition.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
