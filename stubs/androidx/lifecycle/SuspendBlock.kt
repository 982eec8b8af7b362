/* Stand-in: a toolkit suspend block, by kind; 17 drains a node's signal channel until it is closed. */
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendBlock(private val channel: u7.Channel, completion: Continuation<Any?>?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { for (signal in channel.channel) Unit }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
