/*
 * Settles a pending client approval. It cancels the session's timeout, if one is set, without
 * interrupting it. It then removes the owner's prompt by id, and finally admits the session or
 * rejects it with reason "rejected".
 */
package app.rules

import app.dns.ClientSession
import app.dns.DnsProxy

/** The owner's answer for a client waiting for approval: admitted, or rejected. */
class ApprovalCallback(
    private val session: ClientSession,
    private val server: DnsProxy,
    private val id: String,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(approved: Boolean) {
        session.timeoutFuture?.cancel(false)
        server.listener.dismissApproval(id)
        if (approved) session.register() else session.reject("rejected")
    }
}
