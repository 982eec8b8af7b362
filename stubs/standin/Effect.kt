/* Stand-in: a remembered effect. A LaunchedEffect body runs as a coroutine on the main thread and is cancelled when it leaves the composition; a DisposableEffect runs at once and is disposed then. */
package standin

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class Effect(block: Any) : Forgettable {
    private val scope = CoroutineScope(SupervisorJob() + MainDispatcher)
    private var result: Any? = null

    init {
        // A DisposableEffect body runs here during the pass; the toolkit runs it only after the
        // pass has been applied.
        if (block is Function1<*, *>) {
            @Suppress("UNCHECKED_CAST")
            result = (block as (Any?) -> Any?).invoke(DisposeScope)
        } else {
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend CoroutineScope.() -> Unit
            scope.launch { body() }
        }
    }

    override fun forget() {
        scope.cancel()
        (result as? app.flow.DisposableEffectResult)?.dispose()
    }

    /** The receiver a DisposableEffect body is given. */
    object DisposeScope : b1.n0_2

    /** Runs coroutines on the main thread's looper. */
    object MainDispatcher : CoroutineDispatcher() {
        private val handler = Handler(Looper.getMainLooper())

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
