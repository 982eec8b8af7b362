package app.pointer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import motion.MotionSpecs

/**
 * Coroutine body shared by two launches: kind 0 fails the pending pointer await of a
 * [PointerInputScope] once [delayMillis] has elapsed, kind 1 animates an offset
 * [Animatable] to the packed offset held in [delayMillis].
 */
class DelayedResumeLambda private constructor(
    val kind: Int,
    val owner: Any,
    val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    constructor(delayMillis: Long, owner: PointerInputScope) : this(0, owner, delayMillis)

    constructor(animatable: Animatable<Offset, AnimationVector2D>, target: Long) : this(1, animatable, target)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The wait is split so the two delays add up to delayMillis. A value below 8 makes
                // the first delay return at once, so the wait is never shorter than 8 ms.
                delay(delayMillis - 8L)
                delay(8L)
                val pointerScope = owner as PointerInputScope
                // If no pass is awaited yet, continuation is null and the timeout does nothing.
                pointerScope.continuation?.resumeWith(Result.failure(PointerTimeoutException(delayMillis)))
            }
            else -> {
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                animatable.animateTo(Offset(delayMillis), MotionSpecs.offsetSpring)
            }
        }
    }
}
