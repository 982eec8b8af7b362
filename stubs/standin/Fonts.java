/* Stand-in: the font families the theme names; MONO is the machine's monospace face. */
package standin;

public final class Fonts {
    public static final a3.o_2 MONO = new a3.o_2();
    public static final a3.o_2 DEFAULT = new a3.o_2();
}
