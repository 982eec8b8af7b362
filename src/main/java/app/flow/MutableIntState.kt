/*
 * Holds an Int as a chain of snapshot records that can be read and written through intValue or
 * value and written to Android parcels. Reads go through readable on the head record. Writes take
 * an overwritable record under the shared lock and then notify. A merge succeeds only when the two
 * values are equal.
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

class MutableIntState(value: Int) :
    StateObjectImpl(), Parcelable, SnapshotMutableState<Int>, MutableState<Int>, ReadableState<Int> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableIntState> = StateParcelCreator(1)
    }

    override val firstStateRecord: StateRecord get() = stateRecord

    /**
     * Head of the record chain. When it is created outside the global snapshot, a second record
     * with the same value is chained behind it.
     */
    @JvmField
    var stateRecord: IntStateRecord = currentSnapshot().let { snapshot ->
        IntStateRecord(value, snapshot.snapshotId).also {
            if (snapshot !is GlobalSnapshot) {
                it.next = IntStateRecord(value, 1)
            }
        }
    }

    override val policy get() = StatePolicies.DEFAULT

    /**
     * Returns the current record when current and applied hold the same value, e.g. 3 and 3, and
     * returns null when they differ.
     */
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? =
        if ((current as IntStateRecord).value ==
            (applied as IntStateRecord).value
        ) current else null

    var intValue: Int
        get() = stateRecord.readable(this).value

        set(newValue) {
            val currentRecord = current(stateRecord)
            // Writing the value already held, e.g. 5 over 5, changes no record and sends no
            // notification.
            if (currentRecord.value != newValue) {
                val record = stateRecord
                val snapshot: Snapshot
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    overwritableRecord(record, this, snapshot, currentRecord).value = newValue
                }
                // Notification happens after the lock is released and uses the snapshot captured
                // inside it.
                notifyWrite(snapshot, this)
            }
        }

    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }

    override fun prependStateRecord(value: StateRecord) {
        // A record of any other type fails the cast.
        stateRecord = value as IntStateRecord
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the value readable now is written, not the record chain.
        parcel.writeInt(intValue)
    }

    override fun toString(): String =
        "MutableIntState(value=${current(stateRecord).value})@${this.hashCode()}"
}
