/* Stand-in: string resources, icons and list helpers under the scrambled name; the static fields are the code's icon caches. */
package p7;

import java.util.Arrays;

public final class a_2 {
    public static z1.f_2 b;
    public static z1.f_2 d;
    public static z1.f_2 f;
    public static z1.f_2 g;
    public static z1.f_2 h;
    public static z1.f_2 i;

    private static android.content.Context context(b1.u_2 composer) {
        return (android.content.Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }

    // stringResource(id)
    public static String I(int id, b1.u_2 composer) {
        return context(composer).getString(id);
    }

    // stringResource(id, args)
    public static String J(int id, Object[] args, b1.u_2 composer) {
        return context(composer).getString(id, args);
    }

    // Icons.AutoMirrored.Filled.ArrowBack
    public static z1.f_2 s() {
        return z1.f_2.named("ArrowBack");
    }

    // Icons.Outlined.Devices
    public static z1.f_2 x() {
        return z1.f_2.named("Devices");
    }

    // The function behind VpnActions' kinds above 5, which nothing builds; what it does is not known, so it refuses.
    public static Object q(android.content.Context context) {
        throw new UnsupportedOperationException("VpnActions kind above 5");
    }

    // listOf(elements)
    public static java.util.List C(Object... elements) {
        return Arrays.asList(elements);
    }
}
