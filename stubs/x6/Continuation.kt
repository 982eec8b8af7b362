/* Stand-in: Kotlin's Continuation under the name the coroutine bodies use; it is the real type. */
package x6

typealias Continuation = kotlin.coroutines.Continuation<Any?>
