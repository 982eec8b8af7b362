/* Stand-in: a navigation destination, real name: its parent graph, and the chain from it up to the root. */
package androidx.navigation

open class NavDestination(@JvmField val id: Int) {
    var parent: NavGraph? = null

    companion object {
        val NavDestination.hierarchy: Sequence<NavDestination>
            get() = generateSequence(this) { it.parent }
    }
}
