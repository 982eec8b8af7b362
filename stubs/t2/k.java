/* Stand-in: the semantics receiver under the scrambled name; d is set. */
package t2;

public interface k extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    default void d(Object key, Object value) {
        set(key, value);
    }
}
