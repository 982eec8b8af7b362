/* Stand-in: the toolkit's mutable state (MutableState) under the scrambled name (also app.flow.p1_2); standin.StateValue is what makes it. */
package app.flow;

public interface g1_2 extends g3_2, MutableState, ObservableValue, androidx.compose.runtime.MutableState, p1_2 {
    void setValue(Object value);
}
