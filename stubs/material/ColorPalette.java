/* Stand-in: the colour scheme's project-style names (the destructive colour is the error colour); y0.q0_2 extends it. */
package material;

public class ColorPalette extends ColorScheme {
    public final long destructive = standin.Theme.error();
}
