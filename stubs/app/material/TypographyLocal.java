/* Stand-in: the typography composition local under a project-style name; the same local as y0.s3_2.a. */
package app.material;

public final class TypographyLocal {
    public static final app.flow.CompositionLocal Instance = y0.s3_2.a;
}
