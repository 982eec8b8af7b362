/* Stand-in: a two-dimensional offset, real name (only what the code does with it). */
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    /** x in the high 32 bits, y in the low, as the toolkit packs an offset. */
    constructor(packed: Long) : this(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)
}

/** Whether both coordinates are set (the toolkit marks an unspecified offset with NaN). */
val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()
