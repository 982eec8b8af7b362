/* Stand-in: a row's content scope (RowScope); a(modifier) gives the modifier weight 1. */
package a0;

public interface w0 {
    default n1.r_2 a(n1.r_2 modifier) {
        return modifier.d(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true));
    }
}
