/* Stand-in: a state flow collected as state (collectAsState): its value is the flow's; each new value schedules a recomposition. */
package standin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FlowState(private val flow: StateFlow<*>) : app.flow.g1_2, Forgettable {
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    init {
        val first = flow.value
        scope.launch {
            flow.collect { if (it !== first) Composition.invalidate() }
        }
    }

    override fun getValue(): Any? = flow.value

    override fun setValue(value: Any?) {
        throw UnsupportedOperationException("a collected flow is read-only")
    }

    override fun forget() {
        scope.cancel()
    }
}
