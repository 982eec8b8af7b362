/*
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
package app.ui

import app.tunnel.ClientStatus

/** Told of every status a tunnel client publishes. */
fun interface StatusListener {
    fun onStatus(status: ClientStatus)
}
