/* Stand-in: a toolkit node that runs one animation: its animatable, and the run a coroutine body starts (it ends at once, as the stand-in draws no frames). */
package t

import kotlin.coroutines.Continuation

class AnimationRunner(@JvmField val animation: Animatable) {
    companion object {
        @JvmStatic
        fun runAnimation(runner: AnimationRunner, continuation: Continuation<Any?>): Any? = Unit
    }
}
