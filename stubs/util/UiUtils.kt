/* Stand-in: stringResource and listOf under a project-style name. */
package util

object UiUtils {
    @JvmStatic
    fun stringResource(id: Int, composer: b1.u_2): String = p7.a_2.I(id, composer)

    @JvmStatic
    fun listOf(elements: Array<*>): List<*> = elements.toList()
}
