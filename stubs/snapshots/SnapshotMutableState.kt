/* Stand-in: the toolkit's snapshot-backed mutable state: a value and the policy that says when two values are equal. */
package snapshots

interface SnapshotMutableState<T> {
    var value: T
    val policy: Any?
}
