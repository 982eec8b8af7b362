/* Stand-in: an animation under a preview clock: its time, state map, and the running segment (progress, duration, spec, start fractions). */
package app.ui.mapping

class AnimationNode {
    private var time = 0L
    @JvmField
    var current: Segment? = null

    @JvmField
    val map = LinkedHashMap<Any?, Any?>()

    fun getTime(): Long = time

    fun setTime(value: Long) {
        time = value
    }

    fun getMap(): Map<Any?, Any?> = map

    fun getCurrentAnimation(): Segment? = current

    fun endCurrentAnimation() {
        current = null
    }

    /** With no running segment the animation stands at its current fraction of the time. */
    fun seekToCurrentFraction() {
        map["fraction"] = time
    }

    class Segment(@JvmField val start: DoubleArray) {
        @JvmField
        var progress = 0L

        @JvmField
        var duration = 0L

        @JvmField
        var spec: Any? = null

        @JvmField
        var specDuration = 0L
    }
}
