package callbacks

import relay.RelayState

/** What the exit node's relay connection reports: its state and each client waiting to be accepted. */
interface RelayCallback {
    fun onRelayState(state: RelayState, error: Throwable?)

    fun onIncoming(connId: String)
}
