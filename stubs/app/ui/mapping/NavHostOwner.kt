/* Stand-in: the view model a navigation entry keeps: its saved state. */
package app.ui.mapping

class NavHostOwner(@JvmField val savedState: MutableMap<String, Any?>)
