/*
 * Holds two untyped values and a kind. On invoke it either calls a VpnScreens composable again
 * with those values or draws a dialog's confirm button. The types that first and second must have
 * depend on kind, and a mismatch fails at the cast in invoke.
 */
package app.vpn.ui;

import android.content.Context;

import app.dns.ClientInfo;
import app.flow.DispatchTask;
import app.flow.g1_2;
import app.vpn.state.VpnUiState;
import app.vpn.ui.ServiceStartAction;
import app.vpn.ui.VpnScreens;
import com.garbenix.vpn.GarbenixApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Screen lambdas selected by kind: 5, 6 and 8 restart ClientDetailsSection, TrafficIndicator and
 * Section; 7 is the new-code dialog's confirm button, 9 the forget-all dialog's.
 */
public final class PairValueLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * Here changed comes before kind. The three-argument constructor takes kind first and sets
     * changed to 0.
     */
    public PairValueLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    public PairValueLambda(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        b1.u_2 composer = (b1.u_2) composerArg;
        // Computed for every kind, but only cases 5, 6 and 8 pass it on; the button cases hand
        // fixed flags to d2_2.f.
        int flags = b1.b_2.w(changed | 1);
        switch (kind) {
            case 5:
                VpnScreens.ClientDetailsSection((VpnUiState) first, (Function0) second, composer, flags);
                break;
            case 6:
                VpnScreens.TrafficIndicator((ClientInfo) first, (Function0) second, composer, flags);
                break;
            case 7: {
                // The action comes from K(). Only when that equals b1.n_2.a is a new
                // ServiceStartAction built from first and second and handed to f0.
                Object action = composer.K();
                if (action == b1.n_2.a) {
                    action = new ServiceStartAction((Context) first, (g1_2) second);
                    composer.f0(action);
                }
                y0.d2_2.f((Function0) action, null, false, null, null, null, VpnScreens.newCodeConfirmLabel, composer, 805306368, 510);
                break;
            }
            case 8:
                VpnScreens.Section((String) first, (j1.e_2) second, composer, flags);
                break;
            // Every kind outside 5 to 8 lands here, not only 9. first must then be a GarbenixApp,
            // and DispatchTask is built from 18 and second.
            default: {
                Object action = composer.K();
                if (action == b1.n_2.a) {
                    action = new DispatchTask(18, (GarbenixApp) first, second);
                    composer.f0(action);
                }
                y0.d2_2.f((Function0) action, null, false, null, null, null, VpnScreens.forgetAllLabel, composer, 805306368, 510);
            }
        }
        return Unit.INSTANCE;
    }
}
