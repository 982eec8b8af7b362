/*
 * The client side of one relay session. openSocket connects through Dialer.connect, sending the
 * session, secret and a connection id as headers, and writeLine sends newline-delimited JSON on
 * the current output stream. output and socket are volatile, so a value set on one thread is seen
 * by the others.
 */
package relay;

import callbacks.RelayCallback;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.Charsets;

import kotlinx.serialization.json.JsonObject;

import transport.RelaySockets;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class RelayClient {
    public final RelayAddress address;
    public static final RelayClientCompanion Companion = new RelayClientCompanion();
    public static final long[] RETRY_DELAYS_MS = {500, 1000, 2000, 4000, 8000, 15000, 30000};

    public volatile OutputStream output;
    public final RelayCallback callback;
    public final Object lock = new Object();
    public volatile boolean closed;

    public final String session;
    public final String secret;

    public RelayClient(RelayAddress address, String session, String secret,
                       RelaySockets sockets, RelayCallback relayCallback) {
        this.address = address;
        this.session = session;
        this.secret = secret;
        this.sockets = sockets;
        this.callback = relayCallback;
    }

    public final RelayClientFactory sockets;

    /**
     * There is one scheduler thread from NamedDaemonThreadFactory(0), so it is named relay-ping
     * and does not block JVM exit.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(0));

    public volatile Socket socket;

    public Socket openSocket(String connId) throws IOException {
        Map headers = MapsKt.mapOf(new Pair("X-YB-Role", "accept"), new Pair("X-YB-Session", this.session), new Pair("X-YB-Secret", this.secret), new Pair("X-YB-Conn", connId));
        // The role is fixed to accept. Session and secret come from the constructor, and connId
        // comes from the caller.
        return Dialer.connect(this.address, headers, this.sockets, 24);
    }

    public void writeLine(JsonObject body) {
        // Reading the volatile once means the null check, the lock and the write all use the same
        // stream, even if another thread assigns output meanwhile. With no stream, the message is
        // dropped.
        OutputStream outputStream = this.output;
        if (outputStream == null) {
            return;
        }
        try {
            // Locking on the stream keeps concurrent writeLine calls from mixing bytes of
            // different lines.
            synchronized (outputStream) {
                // Each message is its JSON text plus a newline, encoded as UTF-8.
                byte[] bytes = (body + "\n").getBytes(Charsets.UTF_8);
                outputStream.write(bytes);
                outputStream.flush();
            }
        } catch (Exception e) {
        }
    }
}
