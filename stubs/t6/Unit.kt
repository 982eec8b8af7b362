/* Stand-in: Kotlin's Unit under the name the coroutine bodies use; INSTANCE is the real value. */
package t6

object Unit {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}
