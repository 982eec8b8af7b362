/* Stand-in: the toolkit's derived state (derivedStateOf), read like any state (app.flow.g3_2). */
package app.flow;

public interface DerivedState<T> extends g3_2 {
}
