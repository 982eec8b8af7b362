/* Stand-in: a drag event: the drag started at a position. */
package gestures

class DragStarted(@JvmField val startPoint: androidx.compose.ui.geometry.Offset)
