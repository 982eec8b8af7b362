/* Stand-in: the toolkit's MutableState, real name. */
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
