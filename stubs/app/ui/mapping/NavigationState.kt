/* Stand-in: the navigation host's remembered state (the back stack of routes it was given). */
package app.ui.mapping

class NavigationState {
    @JvmField
    val routes = ArrayList<String>()
}
