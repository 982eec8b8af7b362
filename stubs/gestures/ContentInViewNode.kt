/* Stand-in: the toolkit's content-in-view node: its viewport, the queue of bring-into-view requests waiting to be satisfied and the focused child it tracks (the stand-in's viewport does not scroll). */
package gestures

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

class ContentInViewNode(@JvmField val viewportSize: Long) {
    @JvmField
    val requestQueue = RequestQueue()

    @JvmField
    var trackingFocusedChild = false

    @JvmField
    var focusedChild: (() -> Rect?)? = null

    fun focusedChildBounds(): Rect? = focusedChild?.invoke()

    /** Whether bounds lie wholly within a viewport of the given packed size. */
    fun isMaxVisible(bounds: Rect, size: Long): Boolean =
        bounds.left >= 0f && bounds.top >= 0f &&
            bounds.right <= (size shr 32).toInt() && bounds.bottom <= size.toInt()

    class RequestQueue {
        @JvmField
        val requests = ArrayList<Request>()
    }

    class Request(private val bounds: () -> Rect?, @JvmField val continuation: Continuation<Unit>) {
        fun currentBounds(): Rect? = bounds()
    }

    companion object {
        /** The scroll still needed for the remaining requests: none, as nothing scrolls. */
        @JvmStatic
        fun scrollDelta(node: ContentInViewNode, spec: BringIntoViewSpec): Float = 0f
    }
}
