/* Stand-in: watches a state flow; every value after the current one schedules a recomposition. */
package standin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object Flows {
    @JvmStatic
    fun watch(flow: StateFlow<*>): Job {
        val first = flow.value
        return CoroutineScope(Dispatchers.Unconfined).launch {
            flow.collect { if (it !== first) Composition.invalidate() }
        }
    }
}
