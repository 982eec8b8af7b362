/* Stand-in: a state's record in a snapshot, chained to older ones by next. */
package snapshots

open class StateRecord(@JvmField val snapshotId: Int) {
    @JvmField
    var next: StateRecord? = null
}
