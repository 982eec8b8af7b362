/* Stand-in: the toolkit's semantics receiver, real name: a node's semantics properties by key. */
package androidx.compose.ui.semantics

interface SemanticsPropertyReceiver {
    operator fun set(key: Any?, value: Any?)
}
