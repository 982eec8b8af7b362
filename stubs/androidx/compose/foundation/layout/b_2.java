/* Stand-in: the padding modifiers under the scrambled names; defaults bits leave a side at 0. */
package androidx.compose.foundation.layout;

import standin.Mod;

public final class b_2 {
    /**
     * There is no negative check here, unlike Compose, whose padding throws on a negative side.
     */
    private static n1.r_2 pad(n1.r_2 modifier, float start, float top, float end, float bottom) {
        return modifier.d(new Mod("padding", null, null, start, top, end, bottom));
    }

    // padding(PaddingValues)
    public static n1.r_2 e(n1.r_2 modifier, a0.p0_2 values) {
        return pad(modifier, values.start, values.top, values.end, values.bottom);
    }

    // padding(all)
    public static n1.r_2 f(n1.r_2 modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    // padding(horizontal, vertical)
    public static n1.r_2 g(n1.r_2 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    // padding(horizontal, vertical) with defaults
    public static n1.r_2 h(n1.r_2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return pad(modifier, h, v, h, v);
    }

    // padding(start, top, end) with defaults
    public static n1.r_2 i(n1.r_2 modifier, float start, float top, float end, int defaults) {
        return pad(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, 0f);
    }
}
