/* Stand-in: the colour-scheme composition local under a project-style name. */
package material;

public final class ColorSchemes {
    public static final app.flow.h3_2 local = y0.s0_2.a;
}
