/* Stand-in: kotlinx-coroutines' CoroutineScope under the scrambled name a slot keeps; it is the real type. */
package s7;

public interface g extends kotlinx.coroutines.CoroutineScope {
}
