/*
 * Status colours default to a new StatusColors, and the accent font reuses the monospace family.
 */
package theme;

/** The status colours' composition local and the accent font. */
public final class AppTheme {
    public static final app.flow.h3_2 LocalStatusColors = new app.flow.h3_2(StatusColors::new);
    public static final Object accentFontFamily = AppFonts.mono;
}
