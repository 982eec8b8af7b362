/* Stand-in: the toolkit's recomposer state. */
package app.flow;

public enum ConnectionState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
