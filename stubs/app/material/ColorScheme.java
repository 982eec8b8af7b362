/* Stand-in: the colour scheme's project-style names; y0.q0_2 extends it, so the scheme the local hands out is this one. */
package app.material;

import standin.Theme;

public class ColorScheme extends material.ColorPalette {
    public final long primary = Theme.primary();
    public final long onSurfaceVariant = Theme.onSurfaceVariant();
    /**
     * Takes the onSurfaceVariant theme value, whereas the library's scheme has its own outline
     * colour.
     */
    public final long outline = Theme.onSurfaceVariant();
}
