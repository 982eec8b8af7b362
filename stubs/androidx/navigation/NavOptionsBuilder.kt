/* Stand-in: the navigation options builder, real name (r4.x is the same under the scrambled name). */
package androidx.navigation

open class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
}
