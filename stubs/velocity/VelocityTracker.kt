/* Stand-in: a velocity tracker: the positions and times added to it. */
package velocity

class VelocityTracker {
    @JvmField
    val samples = ArrayList<Pair<Long, androidx.compose.ui.geometry.Offset>>()
}
