package app.vpn.state;

import android.content.Context;
import android.content.Intent;

import com.garbenix.vpn.GarbenixApp;
import com.garbenix.vpn.service.GarbenixVpnService;

import v7.h0_2;
import v7.t_2;
import v7.y_2;

/**
 * Controller for the client VPN service and its UI state.
 */
public abstract class VpnController {
  /**
   * 65535 sets every default bit: phase IDLE, serverName "", and no error or detail.
   */
  public static final h0_2 vpnState = y_2.b(new VpnUiState(null, null, null, 65535));
  public static final t_2 vpnStateAccessor = new t_2(vpnState);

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
