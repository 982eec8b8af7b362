/* Stand-in: Kotlin's coroutine markers under the name the coroutine bodies use; the marker is the real one. */
package y6

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
