/* Stand-in: the toolkit's bring-into-view responder: a child's bounds in its own coordinates, and the scroll node that moves them into view (the stand-in's scroll node does not scroll). */
package relocation

import androidx.compose.ui.geometry.Rect
import modifier.BoundsProvider
import uilayout.LayoutCoordinates

class BringIntoViewResponderNode(@JvmField val scrollNode: ScrollNode) {
    class ScrollNode(@JvmField val viewportSize: Long) {
        /** How far the content must move for rect to be in view: none, as nothing scrolls. */
        fun relocationOffset(rect: Rect, viewport: Long): Long = 0L
    }

    companion object {
        @JvmStatic
        fun localRectOf(node: BringIntoViewResponderNode, child: LayoutCoordinates, bounds: BoundsProvider): Rect? =
            bounds.bounds()?.translate(child.positionInParent)
    }
}
