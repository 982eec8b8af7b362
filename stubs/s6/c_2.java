/* Stand-in: the generic font families (FontFamily.Monospace) under the scrambled name; the same object as standin.Fonts.MONO. */
package s6;

public final class c_2 {
    public static final a3.o_2 e = standin.Fonts.MONO;
}
