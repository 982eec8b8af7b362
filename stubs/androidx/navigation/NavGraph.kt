/* Stand-in: a navigation graph, real name: its destinations by id and the one it starts at. */
package androidx.navigation

class NavGraph(id: Int, val startDestinationId: Int) : NavDestination(id) {
    @JvmField
    val nodes = HashMap<Int, NavDestination>()

    /**
     * This looks only in this graph's own nodes, unlike AndroidX, which also searches the parent
     * graphs.
     */
    fun findNode(id: Int): NavDestination? = nodes[id]
}
