/* Stand-in: the toolkit's density, real name: how many pixels a dp is, and a dp size in pixels. */
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

interface Density {
    val density: Float

    fun DpSize.toSize(): Size = Size(width.value * density, height.value * density)
}

data class DpSize(val width: Dp, val height: Dp)
