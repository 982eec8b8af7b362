/* Stand-in: the toolkit's frame clock of a coroutine context: a frame every 16 ms, its time in nanoseconds (continuation last, as a compiled body calls it). */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object MonotonicFrameClocks {
    @JvmStatic
    fun monotonicFrameClock(context: CoroutineContext): MonotonicFrameClocks = this

    @Suppress("UNCHECKED_CAST")
    fun withFrameNanos(onFrame: Any?, continuation: Continuation<Any?>): Any? =
        suspend {
            // This waits a fixed 16 ms, unlike Compose, which waits for the platform's next frame.
            delay(16)
            (onFrame as (Long) -> Any?).invoke(System.nanoTime())
        }.startCoroutineUninterceptedOrReturn(continuation)
}
