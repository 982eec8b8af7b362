/* Stand-in: Text under a project-style name. */
package app.material;

public final class Text {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, app.style.TextStyle style,
            b1.u_2 composer, int changed, int changed1, int defaults) {
        y0.l3_2.b(text, (n1.r_2) modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, (w2.m0_2) style, composer, changed, changed1, defaults);
    }
}
