/* Stand-in: the slot index a scan hands out, Kotlin's IntRef under the name the code uses. */
package cursor

typealias SlotCursor = kotlin.jvm.internal.Ref.IntRef
