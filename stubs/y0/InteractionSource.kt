/* Stand-in: the toolkit's MutableInteractionSource: press, focus and hover events as a real kotlinx flow. */
package y0

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSource {
    /**
     * Buffer overflow suspends emitters here; MutableInteractionSource drops the oldest.
     */
    @JvmField
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
