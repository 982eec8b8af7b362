/*
 * Runnable for scheduled exit-node jobs. Kind 8 writes a ping JSON line on the relay connection,
 * and any other kind treats the target as a ClientSession.
 */
package app.dns

import app.dns.ClientSession
import app.mux.Multiplexer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import relay.RelayClient

/**
 * Timed exit-node work, by [kind]: 8 pings the relay on a [RelayClient]'s host connection; 9 closes
 * a [ClientSession] whose client sent no Hello in time.
 */
class ExitNodeTimedTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        if (kind == 8) {
            (target as RelayClient).writeLine(JsonObject(mapOf("t" to JsonPrimitive("ping"))))
        } else {
            val session = target as ClientSession
            // launchClose closes the session's multiplexer on its own thread, so this task does
            // not wait for the shutdown.
            if (!session.helloReceived) Multiplexer.launchClose(session.mux)
        }
    }
}
