/* Stand-in: Kotlin's captured-variable box under the name the coroutine bodies use; it is the real type. */
package h7

typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
