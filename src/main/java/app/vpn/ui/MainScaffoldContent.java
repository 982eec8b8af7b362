/*
 * Renders one of three scaffold pieces from the same three stored callbacks, picked by kind. The
 * three-argument constructor always sets kind 0. The five-argument one takes kind from its last
 * parameter and ignores the fourth. Any kind other than 0 or 1 falls to the ServerScreen branch,
 * so kind 5 would also render ServerScreen.
 */
package app.vpn.ui;

import app.settings.SettingsLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y0.q3_2;

/**
 * Kind 0 builds the top bar. Kinds 1 and 2 call ModeSelectScreen and ServerScreen with the
 * three stored functions.
 */
public final class MainScaffoldContent implements Function2 {
    public final int kind;
    /**
     * Despite the field names, topBar feeds the navigation slot in kind 0, while body and
     * bottomBar feed the actions slot. Kinds 1 and 2 pass all three positionally.
     */
    public final Function0 topBar;
    public final Function0 body;
    public final Function0 bottomBar;

    public MainScaffoldContent(Function0 topBar, Function0 body, Function0 bottomBar) {
        this.kind = 0;
        this.topBar = topBar;
        this.body = body;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function0 bottomBar = this.bottomBar;
        Function0 body = this.body;
        Function0 topBar = this.topBar;
        switch (this.kind) {
            case 0: {
                b1.u_2 $composer = (b1.u_2) p0;
                int $changed = (Integer) p1;
                // The bar is emitted only when N agrees. A $changed whose low two bits are 2 makes
                // the second argument false, and Q runs instead.
                if ($composer.N($changed & 1, ($changed & 3) != 2)) {
                    j1.e_2 titleContent = VpnScreens.clientTitle;
                    j1.e_2 navigationContent = j1.j_2.d(-534142906, new ScreenContent(topBar, 0), $composer);
                    j1.e_2 actionsContent = j1.j_2.d(77948911, new SettingsLambda(1, body, bottomBar), $composer);
                    y0.x_2.b(titleContent, null, navigationContent, actionsContent, 0.0F, null, q3_2.a(((y0.q0_2) $composer.j(y0.s0_2.a)).p, $composer), $composer, 3462, 178);
                } else {
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b1.u_2 $composer = (b1.u_2) p0;
                ((Integer) p1).getClass();
                VpnScreens.ModeSelectScreen(topBar, body, bottomBar, $composer, b1.b_2.w(1));
                return Unit.INSTANCE;
            }
            default: {
                b1.u_2 $composer = (b1.u_2) p0;
                ((Integer) p1).getClass();
                VpnScreens.ServerScreen(topBar, body, bottomBar, $composer, b1.b_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The fourth parameter is never read; only i decides the kind.
     */
    public MainScaffoldContent(Function0 function0, Function0 function02, Function0 function03, int ignored, int i) {
        this.kind = i;
        this.topBar = function0;
        this.body = function02;
        this.bottomBar = function03;
    }
}
