/* Stand-in: the colour-scheme composition local (LocalColorScheme). */
package y0;

public final class s0_2 {
    public static final app.flow.h3_2 a = new app.flow.h3_2(() -> new q0_2());
}
