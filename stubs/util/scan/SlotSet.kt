/* Stand-in: an ordered set's storage as the slot walk reads it: the first slot, each slot's link word (next slot in bits 31 to 61) and the keys. */
package util.scan

class SlotSet(val table: Table) {
    class Table(val first: Int, val links: LongArray, val keys: Array<Any?>)
}
