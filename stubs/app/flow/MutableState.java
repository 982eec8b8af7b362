/* Stand-in: the toolkit's MutableState under its project-style name. */
package app.flow;

public interface MutableState<T> extends ReadableState<T> {
    void setValue(T value);
}
