/*
 * Runs a real TLS handshake over loopback between two generated identities: the exit side through
 * TlsSupport.wrapTls, the client through createContext pinned to a fingerprint. It checks that the
 * exit side learns the client's fingerprint and reads its byte, and that pinning another key fails
 * with IdentityMismatchException somewhere in the cause chain.
 */
package tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.identity.IdentityBundle;
import app.identity.IdentityFactory;
import app.identity.IdentityMismatchException;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import kotlin.Pair;

import org.junit.Test;

public class TlsSupportTest {
    private static final IdentityBundle EXIT = IdentityFactory.generate();
    private static final IdentityBundle CLIENT = IdentityFactory.generate();

    /** Runs the client side against wrapTls on a local socket pair; returns what the exit node read. */
    private static CompletableFuture<Pair<SSLSocket, byte[]>> handshake(byte[] pin) throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 1 serves the single connection.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Accepting and wrapping run on another thread because both ends must take part in the
        // handshake at once; the try closes the listener after its one accept.
        CompletableFuture<Pair<SSLSocket, byte[]>> exitSide = CompletableFuture.supplyAsync(() -> {
            try (ServerSocket s = server) {
                return TlsSupport.wrapTls(s.accept(), EXIT);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Socket raw = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        SSLSocket ssl = (SSLSocket) TlsSupport.createContext(CLIENT, pin).getSocketFactory().createSocket(raw, "relay-peer.example", raw.getPort(), true);
        TlsSupport.configure(ssl);
        ssl.setUseClientMode(true);
        try {
            ssl.startHandshake();
            ssl.getOutputStream().write(1);
        } finally {
            // Reference check: only the run pinned to the exit key keeps the socket open, so the
            // exit side can still read the byte written above.
            if (pin != EXIT.fingerprint) ssl.close();
        }
        return exitSide;
    }

    @Test
    public void pinnedHandshakeKnowsBothSidesAndRefusesAnotherKey() throws Exception {
        Pair<SSLSocket, byte[]> exit = handshake(EXIT.fingerprint).get(10, TimeUnit.SECONDS);
        assertArrayEquals(CLIENT.fingerprint, exit.getSecond());
        assertTrue(exit.getFirst().getInputStream().read() == 1);

        // Pinned to the client's own fingerprint, startHandshake throws on this thread and the
        // exit future is never awaited.
        SSLException refused = assertThrows(SSLException.class, () -> handshake(CLIENT.fingerprint));
        Throwable cause = refused;
        while (cause != null && !(cause instanceof IdentityMismatchException)) cause = cause.getCause();
        assertTrue(cause instanceof IdentityMismatchException);
    }
}
