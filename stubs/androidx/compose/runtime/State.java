/* Stand-in: the toolkit's State, real name. */
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
