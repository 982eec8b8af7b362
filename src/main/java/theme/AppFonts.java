/*
 * Two fields name one monospace family, and either can be retargeted without affecting the other.
 */
package theme;

/** The app's font families: codes, fingerprints and details are set in the machine's monospace face. */
public final class AppFonts {
    public static final a3.o_2 mono = standin.Fonts.MONO;
    public static final a3.o_2 detail = standin.Fonts.MONO;
}
