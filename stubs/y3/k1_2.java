/* Stand-in: androidx.core's WindowInsetsCompat under the scrambled name: a its insets, b the consumed ones; hands on to the real class. */
package y3;

import androidx.core.view.WindowInsetsCompat;

public final class k1_2 {
    public static final k1_2 b = new k1_2(WindowInsetsCompat.CONSUMED);
    public final g1_2 a;

    public k1_2(WindowInsetsCompat insets) {
        this.a = new g1_2(insets);
    }
}
