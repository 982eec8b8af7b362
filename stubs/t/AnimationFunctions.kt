/* Stand-in: the toolkit's animation spec builder and animateTo as compiled bodies call them; the stand-in has no frames to draw, so a value reaches its target at once. */
package t

import kotlin.coroutines.Continuation

object AnimationFunctions {
    /** spring(dampingRatio, visibilityThreshold) as a plain record. */
    @JvmStatic
    fun buildSpec(dampingRatio: Int, threshold: Float): Any = floatArrayOf(dampingRatio.toFloat(), threshold)

    @JvmStatic
    fun animateTo(animation: Animatable, target: Any?, spec: Any?, onEnd: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? {
        animation.value = target as Float
        // Runs once here; the toolkit's animateTo calls its block every frame.
        onEnd.invoke(animation)
        return Unit
    }
}
