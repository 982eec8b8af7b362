/*
 * Supplies the text inside one of two connection buttons, picked by kind. It reads the shared VPN
 * UI state each time it is invoked, so the label follows the current phase. A nonzero kind gives
 * disconnect or cancel, and zero gives try again or connect.
 */
package app.vpn.ui;

import app.tunnel.ConnectionPhase;
import app.vpn.state.VpnUiState;
import app.flow.g1_2;

import com.garbenix.vpn.R;

import y0.l3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectButtonLabel implements Function3 {
    public final int kind;
    public final g1_2 stateHolder;

    public ConnectButtonLabel(g1_2 mutableState, int i2) {
        this.kind = i2;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any nonzero kind takes this branch. Both branches cast the first argument to the same
        // scope type, and only the receiver name in the null check differs.
        if (this.kind != 0) {
            a0.w0 contentScope = (a0.w0) obj;
            b1.u_2 composer = (b1.u_2) obj2;
            int intValue = (Integer) obj3;
            Intrinsics.checkNotNullParameter(contentScope, "$this$OutlinedButton");
            // N gets false as its second argument only when bit 0x10 is set and bit 0x01 is clear.
            // For example, 16 & 0x11 = 16 gives false, while 17 & 0x11 = 17 gives true.
            if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                // Only CONNECTED maps to the disconnect label; every other phase shows cancel.
                l3_2.b(p7.a_2.I(((VpnUiState) this.stateHolder.getValue()).phase == ConnectionPhase.CONNECTED ? R.string.action_disconnect : R.string.action_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.Q();
            }
            return Unit.INSTANCE;
        }
        a0.w0 contentScope2 = (a0.w0) obj;
        b1.u_2 composer2 = (b1.u_2) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(contentScope2, "$this$Button");
        if (composer2.N(intValue2 & 1, (intValue2 & 0x11) != 16)) {
            // Only FAILED maps to try again; any other phase, including IDLE, shows connect.
            l3_2.b(p7.a_2.I(((VpnUiState) this.stateHolder.getValue()).phase == ConnectionPhase.FAILED ? R.string.action_try_again : R.string.action_connect, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        } else {
            composer2.Q();
        }
        return Unit.INSTANCE;
    }
}
