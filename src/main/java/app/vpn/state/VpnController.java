package app.vpn.state;

import android.content.Context;
import android.content.Intent;

import com.garbenix.vpn.GarbenixApp;
import com.garbenix.vpn.service.GarbenixVpnService;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Controller for the client VPN service and its UI state.
 */
public abstract class VpnController {
  /**
   * 65535 sets every default bit: phase IDLE, serverName "", and no error or detail.
   */
  public static final MutableStateFlow vpnState = StateFlowKt.MutableStateFlow(new VpnUiState(null, null, null, 65535));
  public static final StateFlow vpnStateAccessor = FlowKt.asStateFlow(vpnState);

  /**
   * Connects to the server with the given join code.
   */
  public static void connect(Context context, String code) {
    Intent intent = new Intent(context, GarbenixVpnService.class)
        .setAction("com.garbenix.vpn.CONNECT")
        .putExtra("code", code);
    // The code is kept so the client screen offers it again next time.
    ((GarbenixApp) context.getApplicationContext()).settingsStore().prefs.edit().putString("lastClientCode", code).apply();
    // Always starts in the foreground, whatever the current phase.
    context.startForegroundService(intent);
  }
}
