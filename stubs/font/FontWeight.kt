/* Stand-in: a font weight, real-like name under a project-style package. */
package font

/**
 * Any weight is accepted here; the toolkit's FontWeight throws IllegalArgumentException outside 1
 * to 1000.
 */
class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val Normal = FontWeight(400)
    }
}
