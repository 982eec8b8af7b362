/* Stand-in: the colour-scheme composition local under a project-style name; the same local as y0.s0_2.a. */
package app.material;

public final class ColorLocal {
    public static final app.flow.CompositionLocal Instance = y0.s0_2.a;
}
