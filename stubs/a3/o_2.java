/* Stand-in: a font family (FontFamily) under the scrambled name; standin.Fonts holds the two the app uses. */
package a3;

public final class o_2 implements app.font.FontFamily {
}
