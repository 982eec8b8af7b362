/* Stand-in: androidx.core's OnApplyWindowInsetsListener under the scrambled name; it is the real one, b taking the scrambled insets. */
package y3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface m_2 extends OnApplyWindowInsetsListener {
    k1_2 b(View view, k1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return b(view, new k1_2(insets)).a.insets;
    }
}
