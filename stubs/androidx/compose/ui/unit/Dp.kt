/* Stand-in: density-independent pixels and an offset in them, real names. */
package androidx.compose.ui.unit

data class Dp(val value: Float)

data class DpOffset(val x: Dp, val y: Dp)
