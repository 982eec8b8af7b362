/* Stand-in: the base of the toolkit's snapshot state objects: the record chain and the merge of concurrent writes. */
package snapshots

abstract class StateObjectImpl {
    abstract val firstStateRecord: StateRecord

    abstract fun prependStateRecord(value: StateRecord)

    open fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? = null
}
