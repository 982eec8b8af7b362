/* Stand-in: the Android composition locals, real class name; b is LocalContext, provided by the host. */
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /**
     * This default gives null when nothing is provided, unlike Compose, whose LocalContext throws.
     */
    public static final app.flow.h3_2 b = new app.flow.h3_2(null);
}
