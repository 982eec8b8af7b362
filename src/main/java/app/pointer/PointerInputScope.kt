/*
 * Runs one pointer-input handler for a PointerInputNode and lets it suspend until a requested
 * pointer event pass. awaitPass parks the handler by storing its continuation and the pass it
 * wants. awaitWithTimeout launches a DelayedResumeLambda on the node's coroutine scope, which
 * fails that stored continuation with PointerTimeoutException once the time runs out. When the
 * handler finishes, resumeWith takes this scope out of the node's handler list under its lock and
 * then passes the result to the parent continuation.
 */
package app.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import node.LayoutNodes
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

/**
 * Scope in which one pointer-input handler of [delegate] runs; resumes [parentContinuation]
 * when the handler finishes.
 */
class PointerInputScope(
    val delegate: PointerInputNode,
    val parentContinuation: CancellableContinuation<Any?>,
) : Density by delegate, Continuation<Any?>, f2.f0_2 {
    /**
     * Pending await stored by awaitPass. The timeout coroutine fails it, so it has to hold the
     * await that is currently suspended.
     */
    var continuation: CancellableContinuation<Any?>? = null
    var pointerPass: PointerEventPass = PointerEventPass.Main
    override val context: CoroutineContext = EmptyCoroutineContext
    override val f: PointerInputNode get() = delegate

    override fun resumeWith(result: Result<Any?>) {
        val scope = delegate
        synchronized(scope.pointerHandlersLock) {
            // Removal happens before the parent is resumed, so the list no longer holds this scope
            // by the time the parent continues.
            scope.pointerHandlers.remove(this)
        }
        parentContinuation.resumeWith(result)
    }

    suspend fun awaitPass(pass: PointerEventPass): Any? = suspendCancellableCoroutine { cancellable ->
        pointerPass = pass
        continuation = cancellable
    }

    suspend fun awaitWithTimeout(timeoutMillis: Long, block: suspend PointerInputScope.() -> Any?): Any? {
        // A non-positive timeout fails any pending await at once, and the timer below is still
        // launched.
        if (timeoutMillis <= 0L) {
            continuation?.resumeWith(Result.failure(PointerTimeoutException(timeoutMillis)))
        }
        val job = delegate.coroutineScope.launch(block = DelayedResumeLambda(timeoutMillis, this))
        try {
            return block()
        } finally {
            // Runs on both normal and exceptional exit, so the timer cannot fail an await that
            // starts after this block.
            job.cancel(TimeoutCancelledException)
        }
    }

    /** Padding that extends the node's bounds up to the minimum touch target size. */
    fun centerOffset(): Size {
        val touchTargetSize = LayoutNodes.requireLayoutNode(delegate).viewConfiguration.minimumTouchTargetSize
        val size = with(delegate) { touchTargetSize.toSize() }
        val bounds = delegate.boundsSize
        // Half the shortfall goes on each side. Example: a 48x48 target around a 40x30 node gives
        // (4, 9). A node larger than the target gets 0 on that axis.
        val horizontal = max(0.0f, size.width - bounds.width) / 2.0f
        val vertical = max(0.0f, size.height - bounds.height) / 2.0f
        return Size(horizontal, vertical)
    }

    fun getViewConfiguration(): ViewConfiguration = LayoutNodes.requireLayoutNode(delegate).viewConfiguration

    override suspend fun a(pass: PointerEventPass): Any? = awaitPass(pass)

    override fun e(): ViewConfiguration = getViewConfiguration()
}
