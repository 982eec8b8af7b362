/* Stand-in: a navigation destination (androidx.navigation.NavDestination is one) under the scrambled name. */
package r4;

public interface o_2 {
}
