package theme;

/** The app's font families: codes, fingerprints and details are set in the machine's monospace face. */
public final class AppFonts {
    public static final Object mono = standin.Fonts.MONO;
    public static final Object detail = standin.Fonts.MONO;
}
