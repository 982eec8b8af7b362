/* Stand-in: the snapshot record of an Int state. */
package app.flow

class IntStateRecord(@JvmField var value: Int, snapshotId: Int) : snapshots.StateRecord(snapshotId)
