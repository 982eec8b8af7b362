package util.scan

import kotlin.jvm.internal.Ref.IntRef
import kotlin.sequences.SequenceScope

// Follows the slot links from the head until Int.MAX_VALUE marks the end.
@Suppress("UNCHECKED_CAST")
fun <T> scanSlots(slots: SlotSet, index: IntRef): suspend SequenceScope<T>.() -> Unit = {
	val table = slots.table
	val links = table.links
	var slot = table.first

	while (slot != Int.MAX_VALUE) {
		// The next slot is in bits 31 to 61; an all-ones field equals Int.MAX_VALUE and ends the
		// walk.
		val next = ((links[slot] shr 31) and 0x7FFFFFFFL).toInt()

		index.element = slot
		yield(slots.table.keys[slot] as T)
		slot = next
	}
}
