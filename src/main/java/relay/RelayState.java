/*
 * The four relay connection states; no transitions are encoded here.
 */
package relay;

public enum RelayState {
    CONNECTING,
    ONLINE,
    RECONNECTING,
    STOPPED
}
