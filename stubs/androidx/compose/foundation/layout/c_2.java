/* Stand-in: the size modifiers (fillMaxWidth, fillMaxSize, height, size, width, heightIn, wrapContentWidth) under the scrambled names. */
package androidx.compose.foundation.layout;

import standin.Mod;

public final class c_2 {
    public static final FillElement a = new FillElement("fillWidth");
    public static final n1.r_2 b = new FillElement("fillSize");

    public static n1.r_2 c(n1.r_2 modifier, float height) {
        return modifier.d(new Mod("height", null, null, height));
    }

    public static n1.r_2 e(n1.r_2 modifier, float min, float max, int defaults) {
        // max is ignored and only min applies, unlike Compose's heightIn, which also caps the
        // height at max.
        return modifier.d(new Mod("minHeight", null, null, (defaults & 1) != 0 ? 0f : min));
    }

    public static n1.r_2 i(n1.r_2 modifier, float size) {
        return modifier.d(new Mod("size", null, null, size));
    }

    // wrapContentWidth(align) with defaults
    public static n1.r_2 n(n1.r_2 modifier, int defaults) {
        return modifier;
    }

    public static n1.r_2 m(float width) {
        return new Mod("width", null, null, width);
    }
}
