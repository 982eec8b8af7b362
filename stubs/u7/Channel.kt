/* Stand-in: a kotlinx-coroutines channel as a compiled body receives from it (continuation last); hands on to a real conflated channel. */
package u7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel as RealChannel

class Channel {
    @JvmField
    val channel = RealChannel<Any?>(RealChannel.CONFLATED)

    fun receive(continuation: Continuation<Any?>): Any? =
        suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation)
}
