/* Stand-in: Kotlin's SuspendLambda under the name the coroutine bodies use; it is the real base class (their create and invokeSuspend override the real ones). */
package z6;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
