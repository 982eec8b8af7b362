/* Stand-in: a text style's type and TextStyle.copy under a project-style name (w2.m0_2 is one). */
package app.style;

public interface TextStyle {
    static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return w2.m0_2.a((w2.m0_2) style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, defaults);
    }
}
