/* Stand-in: one pointer's change (also f2.u_2): a its pointer id, b its time in ms, c its position packed (x in the high 32 bits), d whether it is down,
 * i its pointer type; a() consumes it, b() tells whether it is consumed. */
package pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Boolean, @JvmField val i: Int) {
    private var consumed = false

    val position: Offset get() = Offset(c)

    val uptimeMillis: Long get() = b

    fun a() {
        consumed = true
    }

    fun b(): Boolean = consumed
}
