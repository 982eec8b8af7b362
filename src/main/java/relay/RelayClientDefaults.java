/*
 * A singleton holder whose DEFAULT_SOCKETS is one shared RelaySockets(1), created when the class
 * loads.
 */
package relay;

import transport.RelaySockets;

public final class RelayClientDefaults {
    public static final RelayClientDefaults INSTANCE = new RelayClientDefaults();
    public static final RelaySockets DEFAULT_SOCKETS = new RelaySockets(1);
}
