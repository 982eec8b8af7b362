/* Stand-in: watches a state flow; every value after the current one schedules a recomposition, even one that is the first value again (an emptied list). */
package standin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object Flows {
    @JvmStatic
    fun watch(flow: StateFlow<*>): Job {
        var last = flow.value
        return CoroutineScope(Dispatchers.Unconfined).launch {
            flow.collect { if (it !== last) { last = it; Composition.invalidate() } }
        }
    }
}
