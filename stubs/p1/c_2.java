/* Stand-in: the toolkit's content-capture manager under the scrambled name: e is its suspending event loop, re-entered by its continuation. */
package p1;

public interface c_2 {
    Object e(kotlin.coroutines.Continuation continuation);
}
