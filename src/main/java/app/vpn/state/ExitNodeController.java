package app.vpn.state;

import android.content.Context;
import android.content.Intent;

import com.garbenix.vpn.service.ExitNodeService;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Controller for the server ("exit node") service and its UI state. */
public final class ExitNodeController {
  /**
   * 131071 sets all 17 default bits: not running, relay STOPPED, empty strings, startedAt 0.
   */
  public static final MutableStateFlow serverState = StateFlowKt.MutableStateFlow(new ServerUiState(null, null, null, null, null, null, null, 0, 131071));
  public static final StateFlow serverStateAccessor = FlowKt.asStateFlow(serverState);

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
      if (((ServerUiState) serverStateAccessor.getValue()).running) {
        context.startService(intent);
      }
    }
  }
}
