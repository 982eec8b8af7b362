/* Stand-in: icons and Image under the scrambled name; the static fields are the code's icon caches. */
package u6;

public final class y_2 {
    public static z1.f_2 d;
    public static z1.f_2 e;
    public static z1.f_2 g_2;

    // Icons.Outlined.Sync
    public static z1.f_2 D() {
        return z1.f_2.named("Sync");
    }

    // Icons.Outlined.Settings
    public static z1.f_2 C() {
        return z1.f_2.named("Settings");
    }

    // Icons.Outlined.BugReport
    public static z1.f_2 z() {
        return z1.f_2.named("BugReport");
    }

    // alpha
    public static n1.r_2 n(n1.r_2 modifier, float alpha) {
        return modifier.d(new standin.Mod("alpha", null, null, alpha));
    }

    // Image(painter, modifier, alignment, contentScale)
    public static void b(y1.b_2 painter, n1.r_2 modifier, Object alignment, Object contentScale, b1.u_2 composer, int changed) {
        // alignment and contentScale are ignored here; Compose's Image uses them to place and
        // scale the painter.
        standin.Node node = composer.parentNode().add(new standin.Node("image"));
        node.image = ((y1.a_2) painter).bitmap.a;
        node.modify(modifier);
    }
}
