/*
 * Holds the arguments of one ConnectionStatus call so that invoke can call
 * VpnScreens.ConnectionStatus again with the same state and compact flag.
 */
package app.vpn.ui;

import app.vpn.state.VpnUiState;
import app.vpn.ui.VpnScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ConnectionStatus with the arguments it last had. */
public final class ConnectionStatusRestart implements Function2 {
    public final VpnUiState state;
    public final boolean compact;
    public final int changed;
    public final int kind;

    public ConnectionStatusRestart(VpnUiState state, boolean compact, int changed, int kind) {
        this.state = state;
        this.compact = compact;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer comes from the caller, but the flags come from the stored changed value
        // with bit 1 set, not from changedArg.
        VpnScreens.ConnectionStatus(state, compact, (b1.u_2) composer, b1.b_2.w(changed | 1));
        return Unit.INSTANCE;
    }
}
