/* Stand-in: OutlinedTextField under a project-style name. */
package app.material;

public final class TextField {
    public static void outlined(String value, Object onValueChange, Object modifier, boolean enabled, app.style.TextStyle style,
            Object label, Object trailing, Object supporting, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interaction, Object colors,
            b1.u_2 composer, int changed, int changed1, int defaults) {
        y0.z1_2.a(value, onValueChange, (n1.r_2) modifier, enabled, (w2.m0_2) style, label, trailing, supporting, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interaction, colors,
                composer, changed, changed1, defaults);
    }
}
