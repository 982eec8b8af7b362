/*
 * Lifecycle states of the client connection, held by ClientStatus.phase.
 */
package app.tunnel;

public enum ConnectionPhase {
    IDLE,
    CONNECTING,
    WAITING_APPROVAL,
    CONNECTED,
    RECONNECTING,
    FAILED,
    STOPPED
}
