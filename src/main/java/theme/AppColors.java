/*
 * Reads four colours from the theme when constructed, so picking up a theme change needs a new
 * instance.
 */
package theme;

import standin.Theme;

/** The app's own colours beside the colour scheme, light or dark with the theme. */
public final class AppColors {
    public final long highlight = Theme.primaryContainer();
    public final long accent = Theme.primary();
    public final long warning = Theme.warning();
    public final long failed = Theme.error();
}
