/* Stand-in: the monospace font family under a project-style name. */
package fonts;

public final class Fonts {
    public static final Object mono = standin.Fonts.MONO;
}
