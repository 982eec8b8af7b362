/* Stand-in: the toolkit's State under its project-style name. */
package app.flow;

public interface ReadableState<T> {
    T getValue();
}
