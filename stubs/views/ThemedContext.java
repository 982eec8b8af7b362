/* Stand-in: a context with its own theme under the name the panel code uses; it is app-compat's ContextThemeWrapper. */
package views;

import android.content.Context;

public class ThemedContext extends androidx.appcompat.view.ContextThemeWrapper {
    public ThemedContext(Context base, int theme) {
        super(base, theme);
    }
}
