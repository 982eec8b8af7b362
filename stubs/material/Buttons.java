/* Stand-in: IconButton and TextButton under a project-style name. */
package material;

public final class Buttons {
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object content,
            b1.u_2 composer, int changed) {
        y0.d2_2.d(onClick, modifier, enabled, colors, content, composer, changed);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, b1.u_2 composer, int changed, int defaults) {
        y0.d2_2.f(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults);
    }
}
