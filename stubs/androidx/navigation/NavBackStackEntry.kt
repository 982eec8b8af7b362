/* Stand-in: a back-stack entry, real name: its id and destination. */
package androidx.navigation

class NavBackStackEntry(val id: String, val destination: NavDestination)
