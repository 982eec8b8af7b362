/* Stand-in: the colour scheme (ColorScheme) under the scrambled names, from the app theme. */
package y0;

import standin.Theme;

public final class q0_2 extends app.material.ColorScheme {
    // primary
    public final long a = Theme.primary();
    // primaryContainer
    public final long c = Theme.primaryContainer();
    // secondaryContainer
    public final long h = Theme.pick(0xFFDCE2F9, 0xFF3E4759);
    // surfaceContainer
    public final long I = Theme.surfaceVariant();
    // surface
    public final long p = Theme.background();
    // onSurface
    public final long q = Theme.onSurface();
    // onSurfaceVariant
    public final long s = Theme.onSurfaceVariant();
}
