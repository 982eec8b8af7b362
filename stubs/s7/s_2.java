/* Stand-in: kotlinx-coroutines' CoroutineScope under another scrambled name: i() its context. */
package s7;

public interface s_2 extends g {
    default kotlin.coroutines.CoroutineContext i() {
        return getCoroutineContext();
    }
}
