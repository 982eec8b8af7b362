/* Stand-in: the typography composition local under a project-style name. */
package material;

public final class Typographies {
    public static final app.flow.h3_2 local = y0.s3_2.a;
}
