/* Stand-in: materializes a modifier for a node (the stand-in's modifiers need no materializing). */
package n1;

public final class a_2 {
    public static r_2 c(b1.u_2 composer, r_2 modifier) {
        return modifier == null ? o_2.a : modifier;
    }
}
