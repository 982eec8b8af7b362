/* Stand-in: one pointer's change, with its position. */
package pointer

class PointerInputChange(@JvmField val position: androidx.compose.ui.geometry.Offset, @JvmField val uptimeMillis: Long)
