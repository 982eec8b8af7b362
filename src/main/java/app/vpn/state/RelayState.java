package app.vpn.state;

/** State of the relay session. */
public enum RelayState {
  /**
   * This is the relay value ServerUiState uses when flag bit 2 is set.
   */
  STOPPED,
  STARTING,
  ONLINE,
  RECONNECTING,
  FAILED,
}
