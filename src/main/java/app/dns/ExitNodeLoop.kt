/*
 * Runs blocking exit-node loops chosen by kind. Kind 12 dials the relay as host and reports each
 * state change through the relay's callback. It reads newline-separated JSON messages and hands
 * each "conn" id to onIncoming, then reconnects after a growing delay until relay.closed is set.
 * Any other kind re-detects a DnsProxy's public address and pushes it into the server UI state.
 */
package app.dns

import app.dns.DnsProxy
import app.vpn.state.ExitNodeController
import app.vpn.state.ServerUiState
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import relay.Dialer
import relay.RelayClient
import relay.RelayState
import util.AppLogger

/**
 * Long-running exit-node work, by [kind]: 12 holds the relay host connection of a [RelayClient]
 * (reconnecting on its retry delays until it is closed); 16 re-detects a [DnsProxy]'s public
 * address after a network change and publishes it.
 */
class ExitNodeLoop(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 12) hostLoop(target as RelayClient) else refreshFacts(target as DnsProxy)
        return Unit
    }

    private fun hostLoop(relay: RelayClient) {
        // attempt counts consecutive failed connections and picks the retry delay. It is zero
        // before the first dial and again after any connection comes online.
        var attempt = 0
        while (!relay.closed) {
            relay.callback.onRelayState(if (attempt == 0) RelayState.CONNECTING else RelayState.RECONNECTING, null)
            var failure: Throwable? = null
            try {
                val headers = mapOf(Pair("X-YB-Role", "host"), Pair("X-YB-Session", relay.session), Pair("X-YB-Secret", relay.secret))
                val socket = Dialer.connect(relay.address, headers, relay.sockets, 15)
                relay.socket = socket
                // A close that raced with the dial ends the loop here, and the finally block still
                // closes the new socket.
                if (relay.closed) break
                // Pings go out every 20 s, so a minute without a line means the relay is gone.
                socket.soTimeout = 60_000
                relay.output = socket.getOutputStream()
                // Reaching here resets the backoff, so a connection that stays up starts again
                // from the first retry delay after it drops.
                attempt = 0
                relay.callback.onRelayState(RelayState.ONLINE, null)
                val lines = socket.getInputStream().bufferedReader(Charsets.UTF_8)
                while (true) {
                    val line = lines.readLine() ?: break
                    val message = runCatching { Json.parseToJsonElement(line).jsonObject }.getOrNull() ?: continue
                    if (message["t"]?.jsonPrimitive?.content == "conn") {
                        message["id"]?.jsonPrimitive?.content?.let { relay.callback.onIncoming(it) }
                    }
                }
            } catch (e: Exception) {
                failure = e
            } finally {
                relay.output = null
                AppLogger.closeQuietly(relay.socket)
            }
            if (relay.closed) break
            AppLogger.warn("relay", "relay connection lost: ${failure?.message ?: "closed"}")
            relay.callback.onRelayState(RelayState.RECONNECTING, failure)
            // The index is clamped to the last entry. For example, with four delays the fifth and
            // every later retry all wait the last one.
            val delay = RelayClient.RETRY_DELAYS_MS[minOf(attempt, RelayClient.RETRY_DELAYS_MS.size - 1)]
            // The thread then waits on relay.lock for that delay unless closed is already set. A
            // notify ends the wait early, and the while condition checks closed again.
            attempt++
            synchronized(relay.lock) { if (!relay.closed) (relay.lock as Object).wait(delay) }
        }
        relay.callback.onRelayState(RelayState.STOPPED, null)
    }

    private fun refreshFacts(proxy: DnsProxy) {
        // detectPublicIp runs first on this thread, so the update below reads the fresh publicIp
        // and ipv6Available.
        proxy.detectPublicIp()
        ExitNodeController.serverState.update {
            // 130303 keeps everything but publicIp (bit 256) and ipv6 (bit 512).
            ServerUiState.copy(it as ServerUiState, null, null, proxy.publicIp, proxy.ipv6Available, null, null, 0, 0, 0, 0, 130303)
        }
    }
}
