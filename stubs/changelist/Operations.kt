/* Stand-in: the toolkit's recorded operations: the trace of the group each one was recorded in. */
package changelist

import tooling.TraceLocation

class Operations {
    @JvmField
    val groups = ArrayList<Int>()

    /** Where the recorded operations came from, innermost last; the given group index stands first. */
    fun trace(group: Int?): List<TraceLocation> =
        (listOfNotNull(group) + groups).map { TraceLocation(null, it) }
}
