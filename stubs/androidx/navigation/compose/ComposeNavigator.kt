/* Stand-in: the navigator of composable destinations, real name. */
package androidx.navigation.compose

class ComposeNavigator {
    class Destination(id: Int) : androidx.navigation.NavDestination(id)
}
