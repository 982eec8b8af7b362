/* Stand-in: adds a pointer change to a velocity tracker. */
package motiontracking

object VelocityTracking {
    @JvmStatic
    fun addPointerInputChange(tracker: velocity.VelocityTracker, change: pointer.PointerInputChange, offset: Long) {
        tracker.samples.add(change.uptimeMillis to change.position)
    }
}
