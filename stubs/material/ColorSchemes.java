/* Stand-in: the colour-scheme composition local under a project-style name. */
package material;

public final class ColorSchemes {
    public static final app.flow.h3_2 local = new app.flow.h3_2(ColorScheme::new);
}
