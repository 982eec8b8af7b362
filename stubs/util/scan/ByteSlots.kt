/* Stand-in: a scatter set's storage as the byte scan reads it: one control byte a slot, eight to a word (below 128: occupied), and the keys. */
package util.scan

class ByteSlots(val table: Table) {
    class Table(val words: LongArray, val keys: Array<Any?>)
}
