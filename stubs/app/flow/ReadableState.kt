/* Stand-in: the toolkit's State under its project-style name (a Kotlin property, so Kotlin states can implement it). */
package app.flow

interface ReadableState<T> {
    val value: T
}
