/* Stand-in: Button, TextButton and OutlinedButton under project-style names. */
package app.material;

public final class Button {
    public static void filledButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object padding, Object content, b1.u_2 composer, int changed, int defaults) {
        y0.d2_2.e(onClick, modifier, enabled, shape, colors, elevation, padding, content, composer, changed, defaults);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object padding, Object content, b1.u_2 composer, int changed, int defaults) {
        y0.d2_2.f(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults);
    }

    public static void compactButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object content, b1.u_2 composer, int changed, int defaults) {
        // The border argument is dropped and padding is passed as null, so no border is drawn,
        // unlike the library's buttons that take a border.
        y0.d2_2.e(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed, defaults);
    }

    public static void styledButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object padding, Object content, b1.u_2 composer, int changed,
            int defaults) {
        y0.d2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }
}
