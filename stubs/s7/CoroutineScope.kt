/* Stand-in: kotlinx-coroutines' CoroutineScope under the name the coroutine bodies use; it is the real type. */
package s7

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
