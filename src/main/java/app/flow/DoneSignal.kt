/*
 * A one-shot latch: signal releases every current and later await, and further signals do nothing.
 */
package app.flow

import java.util.concurrent.CountDownLatch

/** Tells a waiting thread that a piece of work has ended. */
class DoneSignal {
    private val latch = CountDownLatch(1)

    fun signal() = latch.countDown()

    fun await() = latch.await()
}
