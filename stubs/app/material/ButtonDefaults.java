/* Stand-in: the button colour defaults under a project-style name (the stand-in's buttons take their colours from the theme). */
package app.material;

public final class ButtonDefaults {
    public static Object styledButtonColors(b1.u_2 composer) {
        // Always null here, whereas the library's ButtonDefaults colour functions return a
        // ButtonColors.
        return null;
    }
}
