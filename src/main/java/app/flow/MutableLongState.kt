/*
 * Keeps a Long as a chain of snapshot records that is exposed through longValue and value and
 * written to parcels as a single long. Reads resolve through readable on the head record. Writes
 * take the shared lock to get an overwritable record and then notify. Merging two records succeeds
 * only when their values match.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import snapshots.GlobalSnapshot
import snapshots.Snapshot
import snapshots.SnapshotMutableState
import snapshots.StateObjectImpl
import snapshots.StateRecord
import snapshots.current
import snapshots.currentSnapshot
import snapshots.lock
import snapshots.notifyWrite
import snapshots.overwritableRecord
import snapshots.readable

class MutableLongState(value: Long) :
    StateObjectImpl(), Parcelable, SnapshotMutableState<Long>, MutableState<Long>, ReadableState<Long> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableLongState> = StateParcelCreator(2)
    }

    override val firstStateRecord: StateRecord get() = stateRecord

    /**
     * Head of the chain. When it is created in a non-global snapshot, a second record carrying the
     * same value is placed behind it.
     */
    @JvmField
    var stateRecord: LongStateRecord = currentSnapshot().let { snapshot ->
        LongStateRecord(snapshot.snapshotId, value).also {
            if (snapshot !is GlobalSnapshot) {
                it.next = LongStateRecord(1, value)
            }
        }
    }

    override val policy get() = StatePolicies.DEFAULT

    /**
     * The merge yields current if current and applied are equal, e.g. 7L and 7L, and otherwise
     * yields null.
     */
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? =
        if ((current as LongStateRecord).value ==
            (applied as LongStateRecord).value
        ) current else null

    var longValue: Long
        get() = stateRecord.readable(this).value

        set(newValue) {
            val currentRecord = current(stateRecord)
            // An equal value skips the lock, the record change and notifyWrite.
            if (currentRecord.value != newValue) {
                val record = stateRecord
                val snapshot: Snapshot
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    overwritableRecord(record, this, snapshot, currentRecord).value = newValue
                }
                // Called outside the synchronized block with the snapshot read inside it.
                notifyWrite(snapshot, this)
            }
        }

    override var value: Long
        get() = longValue
        set(value) {
            longValue = value
        }

    override fun prependStateRecord(value: StateRecord) {
        // Any record that is not a LongStateRecord throws on the cast.
        stateRecord = value as LongStateRecord
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the value readable in the current snapshot, not the record chain.
        parcel.writeLong(longValue)
    }

    override fun toString(): String =
        "MutableLongState(value=${current(stateRecord).value})@${this.hashCode()}"
}
