/* Stand-in: a rectangle, real name; translate takes an offset packed as Offset packs it (x in the high 32 bits). */
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Long): Rect {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return Rect(left + dx, top + dy, right + dx, bottom + dy)
    }
}
