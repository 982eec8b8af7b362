/*
 * Timeout run for a pending approval. If the session was accepted in the meantime it does nothing;
 * otherwise it removes the owner's prompt and rejects the session with "approval_timeout".
 */
package app.tasks

import app.dns.ClientSession
import app.dns.DnsProxy

/** Ends a client's wait for approval when the owner has not answered in time. */
class SessionTask(
    private val session: ClientSession,
    private val server: DnsProxy,
    private val id: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (session.accepted) return
        server.listener.dismissApproval(id)
        session.reject("approval_timeout")
    }
}
