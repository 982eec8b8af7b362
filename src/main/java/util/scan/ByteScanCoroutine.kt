/*
 * Yields the key of each slot whose state byte is below 128, storing its slot number in index
 * first; the mask test skips words that hold no such byte.
 */
package util.scan

import kotlin.jvm.internal.Ref.IntRef
import kotlin.sequences.SequenceScope

// Each word holds eight one-byte slot states; a byte below 128 marks an occupied slot.
@Suppress("UNCHECKED_CAST")
fun <T> scanBytes(bytes: ByteSlots, index: IntRef): suspend SequenceScope<T>.() -> Unit = scan@{
	val mask = -0x7f7f7f7f7f7f7f80L
	val buffer = bytes.table.words
	val top = buffer.size - 2

	if (top < 0) return@scan

	for (word in 0..top) {
		var next = buffer[word]

		if (next.inv() shl 7 and next and mask != mask) {
			// Is 8 for words before top and 7 at top, after which the scan ends.
			val limit = 8 - (word - top).inv().ushr(31)

			for (bit in 0 until limit) {
				if (next and 0xFFL < 128) {
					val slot = (word shl 3) + bit

					index.element = slot
					yield(bytes.table.keys[slot] as T)
				}
				next = next shr 8
			}
			if (limit != 8) {
				return@scan
			}
		}
	}
}
