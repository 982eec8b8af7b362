/* Stand-in: a width and height, real name. */
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float)
