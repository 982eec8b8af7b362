package relay;

import java.io.IOException;
import java.net.Socket;

public interface RelayClientFactory {
    /**
     * Exposes the shared defaults singleton through the interface.
     */
    public static final RelayClientDefaults Companion = RelayClientDefaults.INSTANCE;

    /** Connects to the relay, within timeoutMs. */
    Socket open(RelayAddress address, int timeoutMs) throws IOException;
}
