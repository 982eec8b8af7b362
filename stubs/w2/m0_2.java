/* Stand-in: a text style (TextStyle) under the scrambled name: size in sp, weight, colour, monospace. */
package w2;

public class m0_2 implements app.style.TextStyle {
    public final float size;
    public final boolean bold;
    public final long color;
    public final boolean mono;

    public m0_2(float size, boolean bold, long color, boolean mono) {
        this.size = size;
        this.bold = bold;
        this.color = color;
        this.mono = mono;
    }

    // copy(color, fontSize, fontWeight, fontFamily, ...) with a defaults mask
    public static m0_2 a(m0_2 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        float size = d2.c_2.isSp(fontSize) ? d2.c_2.value(fontSize) : style.size;
        long newColor = standin.Theme.isSet(color) ? color : style.color;
        boolean mono = fontFamily != null ? fontFamily == standin.Fonts.MONO : style.mono;
        // Weight, spacing, line height and align are dropped, unlike TextStyle.copy, which applies
        // them.
        return new m0_2(size, style.bold, newColor, mono);
    }
}
