/* Stand-in: the toolkit's pointer-input handler, real name: a suspend body run on a pointer-input node (continuation last, as a compiled body calls it). */
package androidx.compose.ui.input.pointer

import kotlin.coroutines.Continuation

fun interface PointerInputEventHandler {
    fun invoke(scope: Any?, continuation: Continuation<Any?>): Any?
}
