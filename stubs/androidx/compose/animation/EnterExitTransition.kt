/* Stand-in: the toolkit's fade transitions, real names: the spec they run with (the stand-in shows screens at once). */
package androidx.compose.animation

class EnterTransition(val animationSpec: Any?)

class ExitTransition(val animationSpec: Any?)

/**
 * Defaults to null; Compose's fadeIn defaults to a spring spec.
 */
fun fadeIn(animationSpec: Any? = null): EnterTransition = EnterTransition(animationSpec)

fun fadeOut(animationSpec: Any? = null): ExitTransition = ExitTransition(animationSpec)
