/* Stand-in: the toolkit's snapshot; the stand-in has one global snapshot, so every state reads and writes its only record. */
package snapshots

open class Snapshot(@JvmField val snapshotId: Int)
