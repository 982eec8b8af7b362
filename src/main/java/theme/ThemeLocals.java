/*
 * The colours local defaults to a new AppColors, and codes share AppFonts.mono.
 */
package theme;

/** The app's composition locals: its colours, and the font codes are shown in. */
public final class ThemeLocals {
    public static final app.flow.h3_2 LocalAppColors = new app.flow.h3_2(AppColors::new);
    public static final Object codeFont = AppFonts.mono;
}
