/* Stand-in: the toolkit's packed IntSize equality. */
package unit

fun sizesEqual(a: Long, b: Long): Boolean = a == b
