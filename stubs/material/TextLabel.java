/* Stand-in: Text under a project-style name. */
package material;

public final class TextLabel {
    public static void render(String text, n1.r_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, w2.m0_2 style,
            b1.u_2 composer, int changed, int changed1, int defaults) {
        y0.l3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
