/*
 * Runs one VPN or exit-node command chosen by kind, mostly by sending an action intent through the
 * stored context. Kinds 0 and 4 first read a controller's state flow and send nothing when the
 * check fails. Kind 3 starts the exit-node service in the foreground, kind 5 opens the system VPN
 * settings, and any other kind delegates to p7.a_2.q.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;

import app.tunnel.ConnectionPhase;
import app.vpn.state.ExitNodeController;
import app.vpn.state.ServerUiState;
import app.vpn.state.VpnController;
import app.vpn.state.VpnUiState;
import com.garbenix.vpn.service.ExitNodeService;
import com.garbenix.vpn.service.GarbenixVpnService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public final class VpnActions implements Function0 {
    public final int kind;
    public final Context context;

    public VpnActions(Context context, int i2) {
        this.kind = i2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StateFlow accessor = VpnController.vpnStateAccessor;
                // DISCONNECT is sent only for phases other than IDLE and STOPPED; in those two
                // phases the call does nothing. The flow's value is read separately for each
                // comparison.
                if (((VpnUiState) accessor.getValue()).phase != ConnectionPhase.IDLE && ((VpnUiState) accessor.getValue()).phase != ConnectionPhase.STOPPED) {
                    this.context.startService(new Intent(this.context, GarbenixVpnService.class).setAction("com.garbenix.vpn.DISCONNECT"));
                }
                return Unit.INSTANCE;
            case 1:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // RECONNECT here, and CHECK_IP in the next case, are sent without any state check.
                context.startService(new Intent(context, GarbenixVpnService.class).setAction("com.garbenix.vpn.RECONNECT"));
                return Unit.INSTANCE;
            case 2:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                context2.startService(new Intent(context2, GarbenixVpnService.class).setAction("com.garbenix.vpn.CHECK_IP"));
                return Unit.INSTANCE;
            case 3:
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "ctx");
                Intent intentSetAction = new Intent(context3, ExitNodeService.class).setAction("com.garbenix.vpn.server.START");
                Intrinsics.checkNotNullExpressionValue(intentSetAction, "setAction(...)");
                // startForegroundService is the platform call for starting a service that must
                // then promote itself to the foreground by calling startForeground soon after it
                // starts.
                context3.startForegroundService(intentSetAction);
                return Unit.INSTANCE;
            case 4:
                Context context4 = this.context;
                Intrinsics.checkNotNullParameter(context4, "ctx");
                Intent intentSetAction2 = new Intent(context4, ExitNodeService.class).setAction("com.garbenix.vpn.server.STOP");
                Intrinsics.checkNotNullExpressionValue(intentSetAction2, "setAction(...)");
                // STOP is sent only while the server state reports running. The intent is built
                // beforehand in either case.
                if (((ServerUiState) ExitNodeController.serverStateAccessor.getValue()).running) {
                    context4.startService(intentSetAction2);
                }
                return Unit.INSTANCE;
            case 5:
                // Opens the system VPN settings screen through its platform action string.
                this.context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                return Unit.INSTANCE;
            default:
                // The default case returns whatever p7.a_2.q gives for the context instead of
                // Unit.INSTANCE.
                return p7.a_2.q(this.context);
        }
    }
}
