/*
 * Adapts relay callbacks for the exit node. State changes become the relay fields of
 * ExitNodeController's shared state, and each incoming connection id goes to a worker of the DNS
 * proxy. Both paths do nothing once the proxy is stopped.
 */
package handlers

import app.dns.DnsProxy
import app.flow.DispatchTask
import app.vpn.state.ExitNodeController
import app.vpn.state.ServerUiState
import callbacks.RelayCallback
import kotlinx.coroutines.flow.update
import relay.RelayException
import relay.RelayState

/** Turns the relay's events into the exit node's state and accepted client connections. */
class RelayEventHandler(private val kind: Int, private val proxy: DnsProxy) : RelayCallback {
    override fun onRelayState(state: RelayState, error: Throwable?) {
        val shown = when (state) {
            RelayState.CONNECTING -> app.vpn.state.RelayState.STARTING
            RelayState.ONLINE -> app.vpn.state.RelayState.ONLINE
            // A RelayException during reconnecting shows as FAILED, and Dialer raises that
            // exception when the relay refuses the upgrade. Other errors keep RECONNECTING.
            RelayState.RECONNECTING ->
                if (error is RelayException) app.vpn.state.RelayState.FAILED else app.vpn.state.RelayState.RECONNECTING
            RelayState.STOPPED -> app.vpn.state.RelayState.STOPPED
        }
        if (proxy.stopped.get()) return
        // A null error clears the stored relay error.
        ExitNodeController.serverState.update {
            // 131065 keeps everything but relay (bit 2) and relayError (bit 4).
            ServerUiState.copy(it as ServerUiState, shown, error?.message, null, false, null, null, 0, 0, 0, 0, 131065)
        }
    }

    override fun onIncoming(connId: String) {
        if (!proxy.stopped.get()) proxy.workers.execute { DispatchTask(7, proxy, connId).invoke() }
    }
}
