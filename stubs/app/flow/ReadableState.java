/* Stand-in: the toolkit's State under its project-style name (a default method, so a Kotlin state can implement it with its value property; each state overrides it). */
package app.flow;

public interface ReadableState<T> {
    default T getValue() {
        throw new UnsupportedOperationException();
    }
}
