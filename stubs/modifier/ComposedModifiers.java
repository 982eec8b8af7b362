/* Stand-in: modifier materializing under a project-style name. */
package modifier;

public final class ComposedModifiers {
    public static n1.r_2 materialize(b1.u_2 composer, n1.r_2 modifier) {
        return n1.a_2.c(composer, modifier);
    }
}
