package app.vpn.state;

import android.content.Context;
import android.content.Intent;

import com.garbenix.vpn.service.ExitNodeService;

import kotlin.jvm.functions.Function1;

import v7.h0_2;
import v7.t_2;
import v7.y_2;

/** Controller for the server ("exit node") service and its UI state. */
public final class ExitNodeController {
  /**
   * 131071 sets all 17 default bits: not running, relay STOPPED, empty strings, startedAt 0.
   */
  public static final h0_2 serverState = y_2.b(new ServerUiState(null, null, null, null, null, null, null, 0, 131071));
  public static final t_2 serverStateAccessor = new t_2(serverState);

  /**
   * Sends an action command to the server service. Start and new-code actions start it in the
   * foreground; other actions are only delivered while it is running.
   */
  public static void sendAction(Context context, String action, Function1 builder) {
    Intent intent = new Intent(context, ExitNodeService.class).setAction(action);
    builder.invoke(intent);
    if (action.equals("com.garbenix.vpn.server.START") || action.equals("com.garbenix.vpn.server.NEW_CODE")) {
      context.startForegroundService(intent);
    } else {
      // Actions other than start and new-code are silently dropped while the server is not
      // running.
      if (((ServerUiState) serverStateAccessor.a.getValue()).running) {
        context.startService(intent);
      }
    }
  }
}
