/* Stand-in: a toolkit task whose body runs inside its own coroutine scope (continuation last). */
package q0;

import kotlin.coroutines.Continuation;

public interface ScopedTask {
    Object run(Object scope, Continuation continuation);
}
