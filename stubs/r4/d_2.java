/* Stand-in: a back-stack entry (androidx.navigation.NavBackStackEntry is one) under the scrambled name. */
package r4;

public interface d_2 {
}
