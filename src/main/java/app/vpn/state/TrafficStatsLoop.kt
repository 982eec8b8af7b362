/*
 * Drives a once-per-second stats loop for either an exit-node or a VPN service, picking the loop
 * from the TrafficKind. Each loop keeps the previous totals in locals and derives the rate as the
 * difference from them. Both totals and rates are written into a controller-held state flow
 * through update, whose atomic compare-and-set keeps concurrent writers from losing changes.
 */
package app.vpn.state

import android.Manifest
import android.app.Service
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.garbenix.vpn.service.ExitNodeService
import com.garbenix.vpn.service.GarbenixVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Once a second, snapshots the running exit-node or VPN service's byte counters, folds them
 * into the totals and per-second rates of the matching state flow, and refreshes the
 * service's ongoing notification every third tick. Returns once the scope is no longer
 * active or the service's server/connection is gone.
 */
internal class TrafficStatsLoop(
    private val kind: TrafficKind,
    private val service: Service,
) {
    suspend fun run(scope: CoroutineScope) {
        // The service is cast to match the kind, so a kind paired with the other service type
        // throws ClassCastException.
        when (kind) {
            is TrafficKind.ExitNode -> runExitNodeLoop(scope, service as ExitNodeService)
            is TrafficKind.Vpn -> runVpnLoop(scope, service as GarbenixVpnService)
        }
    }

    private suspend fun runExitNodeLoop(scope: CoroutineScope, service: ExitNodeService) {
        // Totals start at zero, so the first tick reports the whole accumulated count as its
        // one-second rate.
        var lastTotalUp = 0L; var lastTotalDown = 0L; var tick = 0
        while (scope.isActive) {
            val s = service.server ?: break
            val sessions = s.sessions
            // Sums the server counter plus every session's mux counter afresh on each tick. The
            // received total is tracked in lastTotalUp.
            val muxRx = s.received.get() + sessions.values.sumOf { it.mux.bytesReceived.get() }
            val muxTx = s.sent.get() + sessions.values.sumOf { it.mux.bytesWritten.get() }
            ExitNodeController.serverState.update { st ->
                // 2822 keeps relay, relayError, publicIp, ipv6 and the pending list.
                ServerUiState.copy(st as ServerUiState, null, null, null, false, s.sessionsSnapshot(), null, muxRx, muxTx,
                    maxOf(0L, muxRx - lastTotalUp), maxOf(0L, muxTx - lastTotalDown), 2822)
            }
            lastTotalUp = muxRx; lastTotalDown = muxTx
            // tick is incremented before the check, so the notification posts on ticks 3, 6, 9 and
            // so on.
            if (++tick % 3 == 0) ExitNodeService.postNotification(service)
            delay(1000)
        }
    }

    private suspend fun runVpnLoop(scope: CoroutineScope, service: GarbenixVpnService) {
        var lastTotalUp = 0L; var lastTotalDown = 0L; var tick = 0
        while (scope.isActive) {
            // The loop ends once the connection is gone. A missing session only drops its counters
            // from the sums and reports rtt as −1.
            val c = service.connection ?: break
            val muxUp = c.bytesSent.get() + (c.session?.bytesWritten?.get() ?: 0L)
            val muxDown = c.bytesReceived.get() + (c.session?.bytesReceived?.get() ?: 0L)
            VpnController.vpnState.update { VpnUiState.copy(
                it as VpnUiState, null, null, null, null, false, null, null, 0L, muxUp, muxDown,
                maxOf(0L, muxUp - lastTotalUp), maxOf(0L, muxDown - lastTotalDown),
                c.session?.rtt ?: -1L, 0, 0L, false, 57599
            ) }
            lastTotalUp = muxUp; lastTotalDown = muxDown
            if (++tick % 3 == 0 && service.connection != null) {
                // From Android 13 on, posting needs the POST_NOTIFICATIONS runtime permission.
                // Without it the refresh is skipped and the loop keeps running.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || service.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    NotificationManagerCompat.from(service)
                        .notify(GarbenixVpnService.NOTIFICATION_ID, service.buildNotification())
                }
            }
            delay(1000)
        }
    }
}
