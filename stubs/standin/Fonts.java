/* Stand-in: the font families the theme names; MONO is the machine's monospace face. */
package standin;

public final class Fonts {
    public static final Object MONO = new Object();
    public static final Object DEFAULT = new Object();
}
