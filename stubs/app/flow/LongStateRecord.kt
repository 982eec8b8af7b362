/* Stand-in: the snapshot record of a Long state. */
package app.flow

class LongStateRecord(snapshotId: Int, @JvmField var value: Long) : snapshots.StateRecord(snapshotId)
