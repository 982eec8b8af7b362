/* Stand-in: the trace from the root to a group of a slot writer (the stand-in's slot tables are flat, so the group alone). */
package tracing

import app.flow.SlotWriter
import tooling.TraceLocation

fun groupTrace(writer: SlotWriter, sourceInfo: String?, group: Int, parent: Any?): List<TraceLocation> =
    listOf(TraceLocation(sourceInfo, group))
