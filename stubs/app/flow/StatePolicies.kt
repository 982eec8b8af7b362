/* Stand-in: the toolkit's state equality policies; DEFAULT is structural equality. */
package app.flow

object StatePolicies {
    @JvmField
    val DEFAULT: (Any?, Any?) -> Boolean = { a, b -> a == b }
}
