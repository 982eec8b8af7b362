/* Stand-in: a navigation destination, real name (also r4.o_2): its parent graph, and the chain from it up to the root. */
package androidx.navigation

open class NavDestination(@JvmField val id: Int) : r4.o_2 {
    var parent: NavGraph? = null

    companion object {
        val NavDestination.hierarchy: Sequence<NavDestination>
            get() = generateSequence(this) { it.parent }
    }
}
