/* Stand-in: the toolkit's animation vectors and tween spec, real names. */
package androidx.compose.animation.core

class AnimationVector1D(val value: Float)

class AnimationVector2D(val v1: Float, val v2: Float)

class TweenSpec(val durationMillis: Int)

/**
 * No delay or easing parameters, unlike Compose's tween.
 */
fun tween(durationMillis: Int = 300): TweenSpec = TweenSpec(durationMillis)
