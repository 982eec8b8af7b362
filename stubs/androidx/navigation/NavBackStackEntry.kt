/* Stand-in: a back-stack entry, real name (also r4.d_2): its id and destination. */
package androidx.navigation

class NavBackStackEntry(val id: String, val destination: NavDestination) : r4.d_2
