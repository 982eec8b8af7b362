/* Stand-in: the toolkit's MutableState under its project-style name (a default method, as in ReadableState). */
package app.flow;

public interface MutableState<T> extends ReadableState<T> {
    default void setValue(T value) {
        throw new UnsupportedOperationException();
    }
}
