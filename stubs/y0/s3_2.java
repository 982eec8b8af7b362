/* Stand-in: the typography composition local (LocalTypography). */
package y0;

public final class s3_2 {
    public static final app.flow.h3_2 a = new app.flow.h3_2(() -> new r3_2());
}
