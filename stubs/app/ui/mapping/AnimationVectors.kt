/* Stand-in: the toolkit's vector for an unspecified offset (NaN in both components). */
package app.ui.mapping

import androidx.compose.animation.core.AnimationVector2D

@JvmField
val UnspecifiedAnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
