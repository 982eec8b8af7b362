/*
 * Formats a log entry as one display line: its time through the shared date format, then the tag
 * in brackets and the message.
 */
package tasks

import app.model.LogEntry
import java.text.SimpleDateFormat
import java.util.Date

/** Text of one log entry by [kind]; 24 gives its time in [format], then "[tag] message", as the log list shows it. */
class TransformTask(private val kind: Int, private val format: SimpleDateFormat) : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence {
        // Anything other than a LogEntry throws ClassCastException.
        val entry = p1 as LogEntry
        return format.format(Date(entry.time)) + " [" + entry.tag + "] " + entry.message
    }
}
