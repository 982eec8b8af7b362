/* Stand-in: the shapes composition local (LocalShapes). */
package y0;

public final class y2_2 {
    public static final app.flow.h3_2 a = new app.flow.h3_2(() -> new x2_2());
}
