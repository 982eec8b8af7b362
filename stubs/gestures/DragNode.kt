/* Stand-in: a draggable node's state: its delta, whether it listens, its event channel and scope. */
package gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

open class DragNode(@JvmField val coroutineScope: CoroutineScope, @JvmField val enabled: Boolean) {
    @JvmField
    var dragDelta: Long = 0L

    @JvmField
    var isListening: Boolean = false

    @JvmField
    var events: Channel<Any>? = null

    /**
     * Ignores the change and answers enabled, whereas Compose's drag node runs its own canDrag
     * filter on the change.
     */
    fun canDrag(change: pointer.PointerInputChange): Boolean = enabled
}
