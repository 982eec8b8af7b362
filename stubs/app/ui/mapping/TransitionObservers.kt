/* Stand-in: the preview clock's engine and lane: update moves an animation to the lane's time. */
package app.ui.mapping

object TransitionObservers {
    @JvmField
    var lane = 0L

    @JvmField
    val engine = Engine()

    class Engine {
        fun update(animation: AnimationNode, lane: Long, map: Map<Any?, Any?>) {
            animation.setTime(lane)
        }
    }
}
