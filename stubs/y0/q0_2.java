/* Stand-in: the colour scheme (ColorScheme) under the scrambled names, from the app theme. */
package y0;

import standin.Theme;

public final class q0_2 {
    // primaryContainer
    public final long c = Theme.primaryContainer();
    // surfaceContainer
    public final long I = Theme.surfaceVariant();
    // surface
    public final long p = Theme.background();
    // onSurface
    public final long q = Theme.onSurface();
    // onSurfaceVariant
    public final long s = Theme.onSurfaceVariant();
}
