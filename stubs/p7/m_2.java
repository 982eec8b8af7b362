/* Stand-in: icon caches, rememberScrollState and verticalScroll under the scrambled names. */
package p7;

public final class m_2 {
    public static z1.f_2 b;
    public static z1.f_2 c_3;
    public static z1.f_2 f;

    // Icons.Outlined.ContentCopy
    public static z1.f_2 w() {
        return z1.f_2.named("ContentCopy");
    }

    // rememberScrollState
    public static Object H(b1.u_2 composer) {
        // Returns a fixed string; Compose returns a remembered ScrollState.
        return "scroll";
    }

    // verticalScroll
    public static n1.r_2 I(n1.r_2 modifier, Object state) {
        return modifier.d(new standin.Mod("scroll", state, null));
    }
}
