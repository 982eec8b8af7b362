/* Stand-in: the implementation side of androidx.core's WindowInsetsCompat under the scrambled name: f gives the insets of the given types. */
package y3;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class g1_2 {
    public final WindowInsetsCompat insets;

    public g1_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public Insets f(int typeMask) {
        return insets.getInsets(typeMask);
    }
}
