/*
 * Classifies connection failures. The first six kinds have permanent set to false and the last
 * seven set to true.
 */
package app.tunnel;

public enum ErrorKind {
    SERVER_OFFLINE(false),
    RELAY_UNREACHABLE(false),
    RELAY_BUSY(false),
    NETWORK(false),
    TIMEOUT(false),
    SERVER_STOPPED(false),
    INVALID_CODE(true),
    REJECTED(true),
    APPROVAL_TIMEOUT(true),
    PIN_MISMATCH(true),
    KICKED(true),
    REVOKED(true),
    PROTOCOL(true);
    
    public final boolean permanent;
    
    ErrorKind(boolean permanent) {
      this.permanent = permanent;
    }
}
