/* Stand-in: the toolkit's MutableState under its project-style name. */
package app.flow

interface MutableState<T> : ReadableState<T> {
    override var value: T
}
