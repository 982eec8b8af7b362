/* Stand-in: the toolkit's precondition failure for an illegal state. */
package checks

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
