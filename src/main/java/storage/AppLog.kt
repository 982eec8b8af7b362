/*
 * Keeps the latest log entries in a StateFlow and replaces the whole list on every change.
 */
package storage

import app.model.LogEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The app's recent log lines, newest last, as the diagnostics screen shows them. */
object AppLog {
    private const val MAX_ENTRIES = 500
    private val state = MutableStateFlow<List<LogEntry>>(emptyList())

    @JvmField
    val entries: StateFlow<List<LogEntry>> = state.asStateFlow()

    @JvmStatic
    fun add(entry: LogEntry) {
        // update retries on contention, so concurrent adds all land; the 501st add drops the
        // oldest entry.
        state.update { (it + entry).takeLast(MAX_ENTRIES) }
    }

    @JvmStatic
    fun clear() {
        state.value = emptyList()
    }
}
