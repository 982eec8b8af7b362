/*
 * Serves several bar and re-entry lambdas, chosen by kind, that all act on the same Function0.
 * Kinds 0, 2, 3 and any unlisted value pass content to d2_2.d with a back icon from VpnScreens.
 * Kind 4 builds a settings title bar whose navigation slot is a nested ScreenContent of kind 6.
 * Kinds 1 and 5 call back into the diagnostics and settings screens with content.
 */
package app.vpn.ui;

import y0.d2_2;
import y0.q3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Selects the case in invoke. Every value outside 0 to 5, such as 6, takes the default case.
     */
    public final int kind;
    public final Function0 content;

    public ScreenContent(Function0 function0, int i2) {
        this.kind = i2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    int intValue = (Integer) obj2;
                    // N gets false only when bit 0x02 is set and bit 0x01 is clear. For example,
                    // an intValue of 2 gives 2 & 3 = 2, which is false, while 3 gives true.
                    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                        // Kind 0 and the default case share VpnScreens.backIcon, while kinds 2 and
                        // 3 each use their own icon.
                        j1.e_2 icon = VpnScreens.backIcon;
                        d2_2.d(this.content, null, false, null, icon, composer, 196608);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    // Recomposition entry point re-invoking the screen
                    b1.u_2 composer = (b1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // Hands content on to VpnScreens.DiagnosticsScreen with b1.b_2.w(1) as the
                    // last argument, not the incoming Integer.
                    VpnScreens.DiagnosticsScreen(content, composer, b1.b_2.w(1));
                    return unit;
                }
            case 2:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                        j1.e_2 icon = VpnScreens.diagnosticsBackIcon;
                        d2_2.d(this.content, null, false, null, icon, composer, 196608);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                        j1.e_2 icon = VpnScreens.serverBackIcon;
                        d2_2.d(this.content, null, false, null, icon, composer, 196608);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 4:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                        j1.e_2 title = VpnScreens.settingsTitle;
                        // Kind 6 has no case of its own, so this nested instance takes the default
                        // branch and shows backIcon wired to the same content.
                        j1.e_2 navigationIcon = j1.j_2.d(-950390475, new ScreenContent(content, 6), composer);
                        // The bar's colours come from q3_2.a applied to the p colour of the scheme
                        // read through y0.s0_2.a.
                        y0.x_2.b(title, null, navigationIcon, null, 0.0F, null, q3_2.a(((y0.q0_2) composer.j(y0.s0_2.a)).p, composer), composer, 390,
                                186);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 5:
                {
                    // Recomposition entry point re-invoking the screen
                    b1.u_2 composer = (b1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // As in kind 1, content goes on with b1.b_2.w(1), here into
                    // VpnScreens.SettingsScreen.
                    VpnScreens.SettingsScreen(content, composer, b1.b_2.w(1));
                    return unit;
                }
            default:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                        j1.e_2 icon = VpnScreens.backIcon;
                        d2_2.d(this.content, null, false, null, icon, composer, 196608);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }

    /**
     * This constructor takes kind from its third argument rather than its second.
     */
    public ScreenContent(Function0 function0, int i2, int kind) {
        this.kind = kind;
        this.content = function0;
    }
}
