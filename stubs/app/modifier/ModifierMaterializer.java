/* Stand-in: modifier materializing under a project-style name. */
package app.modifier;

public final class ModifierMaterializer {
    public static Modifier materialize(b1.u_2 composer, Modifier modifier) {
        return n1.a_2.c(composer, (n1.r_2) modifier);
    }
}
