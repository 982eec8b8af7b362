/* Stand-in: the toolkit's snapshot functions. With one global snapshot a state's first record is the one read and written; a write schedules a recomposition (standin.Composition). */
package snapshots

@JvmField
val lock = Any()

private val global = GlobalSnapshot()

fun currentSnapshot(): Snapshot = global

fun <T : StateRecord> current(record: T): T = record

fun <T : StateRecord> T.readable(state: StateObjectImpl): T = this

fun <T : StateRecord> overwritableRecord(record: T, state: StateObjectImpl, snapshot: Snapshot, candidate: T): T = record

fun notifyWrite(snapshot: Snapshot, state: StateObjectImpl) {
    // Every write reruns every active composition here; the toolkit invalidates only the scopes
    // that read the state.
    standin.Composition.invalidate()
}
