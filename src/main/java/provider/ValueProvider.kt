/*
 * Builds its value once, on first read, even across threads.
 */
package provider

/** Makes its value on first use and keeps it. */
class ValueProvider(create: () -> Any) {
    val value: Any by lazy(create)
}
