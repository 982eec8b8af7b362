/* Stand-in: the colour-scheme composition local under a project-style name; the same local as y0.s0_2.a. */
package material;

public final class PaletteProvider {
    public static final app.flow.h3_2 LOCAL = y0.s0_2.a;
}
