/* Stand-in: the loop that takes a draggable node's events until its channel closes. */
package gestures

import kotlinx.coroutines.CoroutineScope

class DragEventLoop(private val node: DragNode, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = node.events ?: return
        // Every event is taken and dropped here, whereas Compose's draggable node acts on each
        // drag start, delta and stop.
        for (event in events) {
        }
        node.isListening = false
    }
}
