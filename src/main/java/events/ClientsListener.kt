/*
 * Mirrors changes to the exit node's clients into ExitNodeController's shared state and into the
 * service notification. Both methods change the state through update, which retries until its copy
 * lands, so concurrent calls keep each other's changes.
 */
package events

import androidx.core.app.NotificationManagerCompat
import app.vpn.state.ExitNodeController
import app.vpn.state.PendingApproval
import app.vpn.state.ServerUiState
import com.garbenix.vpn.service.ExitNodeService
import kotlinx.coroutines.flow.update

/** Keeps the exit node's client list and waiting devices in its UI state and notification. */
class ClientsListener(@JvmField val service: ExitNodeService) {
    fun onClientsChanged() {
        // Nothing changes while the service has no server.
        val server = service.server ?: return
        ExitNodeController.serverState.update {
            // 130047 keeps everything but the client list (bit 1024).
            ServerUiState.copy(it as ServerUiState, null, null, null, false, server.sessionsSnapshot(), null, 0, 0, 0, 0, 130047)
        }
        ExitNodeService.postNotification(service)
    }

    /** Drops a waiting device from the UI and its notification, once answered, timed out or gone. */
    fun dismissApproval(id: String) {
        service.pendingApprovals.remove(id)
        ExitNodeController.serverState.update { state ->
            val current = state as ServerUiState
            // 129023 keeps everything but the pending list (bit 2048).
            ServerUiState.copy(current, null, null, null, false, null, current.pending.filter { (it as PendingApproval).id != id }, 0, 0, 0, 0, 129023)
        }
        // The mask keeps the id between 1000 and 66535; for example, an id of "a" hashes to 97,
        // which gives notification 1097.
        NotificationManagerCompat.from(service).cancel((id.hashCode() and 0xffff) + 1000)
    }
}
