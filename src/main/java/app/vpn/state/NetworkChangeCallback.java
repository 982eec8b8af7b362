/*
 * Reacts when a network becomes available, for one of two services chosen by kind. For the VPN
 * service, a switch from one known network to another closes the tunnel session and wakes waiters.
 * For the exit node service, the same kind of switch launches an ExitNodeCoroutine on the service
 * scope. The first callback, when no network is stored yet, never counts as a change. Each branch
 * keeps the latest network in the service's own network field.
 */
package app.vpn.state;

import android.app.Service;
import android.net.ConnectivityManager;
import android.net.Network;

import app.rules.ExitNodeCoroutine;

import com.garbenix.vpn.service.ExitNodeService;
import com.garbenix.vpn.service.GarbenixVpnService;

import app.tunnel.TunnelClient;

import app.mux.Multiplexer;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.AppLogger;

/** Watches the active network; re-schedules work when the underlying network changes. */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
  /**
   * kind 1 expects a GarbenixVpnService; any other value casts the service to ExitNodeService.
   */
  public final int kind;
  /**
   * onAvailable casts this by kind, so a kind that does not match the service's class throws
   * ClassCastException on the first callback.
   */
  public final Service service;

  public NetworkChangeCallback(Service service, int kind) {
    this.kind = kind;
    this.service = service;
  }

  @Override public void onAvailable(Network network) {
    switch (kind) {
      case 1:
        GarbenixVpnService $this$serviceNetwork = (GarbenixVpnService) service;
        Network previous = $this$serviceNetwork.network;
        // The new network is stored before the session is closed and the waiters are woken.
        $this$serviceNetwork.network = network;
        if (previous != null && !previous.equals(network)) {
          AppLogger.info("vpn", "underlying network changed, reconnecting tunnel");
          // Force a fresh connection so we re-bind on the new network.
          TunnelClient connection = ((GarbenixVpnService) service).connection;
          if (connection != null) {
            Multiplexer session = connection.session;
            // The session can be null even when a connection exists. In that case only the waiters
            // are woken.
            if (session != null) session.close(new IOException("network changed"));
            connection.wakeWaiters();
          }
        } else {
          // When there is no previous network or it is the same one, no session is closed and
          // waiters are only woken.
          TunnelClient connection = ((GarbenixVpnService) service).connection;
          if (connection != null) connection.wakeWaiters();
        }
        break;
      default:
        ExitNodeService $this$network = (ExitNodeService) service;
        Network prev = $this$network.network;
        if (prev != null && !prev.equals(network)) {
          AppLogger.info("server-svc", "network changed, re-registering on relay");
          // Launched with the default start and an empty added context, so it runs in the service
          // scope's own context.
          BuildersKt.launch($this$network.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitNodeCoroutine($this$network, null, 4));
        }
        // Stored only after the launch, so the comparison above always sees the network from the
        // previous callback.
        $this$network.network = network;
        break;
    }
  }
}
