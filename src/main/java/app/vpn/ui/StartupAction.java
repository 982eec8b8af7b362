/*
 * Starts a VPN connection when invoked, by passing its stored context, owner and three states to
 * VpnScreens.connectVpn.
 */
package app.vpn.ui;

import android.content.Context;

import app.flow.g1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupAction implements Function0 {
    public final int kind;
    public final Context context;
    public final d.h_2 owner;
    /**
     * The status, detail and events states are handed to connectVpn in this order, so the caller
     * must supply them in the same order to the constructor.
     */
    public final g1_2 statusState;
    public final g1_2 detailState;
    public final g1_2 eventsState;

    public StartupAction(Context context, d.h_2 owner, g1_2 mutableState, g1_2 mutableState2, g1_2 mutableState3, int i2) {
        this.kind = i2;
        this.context = context;
        this.owner = owner;
        this.statusState = mutableState;
        this.detailState = mutableState2;
        this.eventsState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same connectVpn call with the same arguments, and the action
        // always returns Unit.
        if (this.kind != 0) {
            VpnScreens.connectVpn(this.context, this.owner, this.statusState, this.detailState, this.eventsState);
        } else {
            VpnScreens.connectVpn(this.context, this.owner, this.statusState, this.detailState, this.eventsState);
        }
        return Unit.INSTANCE;
    }
}
