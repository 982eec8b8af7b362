/* Stand-in: Icon under a project-style name. */
package material;

public final class IconImage {
    public static void render(vector.VectorImage icon, String contentDescription, n1.r_2 modifier, long tint, b1.u_2 composer,
            int changed, int defaults) {
        y0.g1_2.b((z1.f_2) icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
