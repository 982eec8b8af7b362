/* Stand-in: a semantics property key the navigation host sets, and its value. */
package app.ui.mapping

object SemanticsKeys {
    @JvmField
    val propertyKey = Any()
}

class SemanticsPropertyValue
