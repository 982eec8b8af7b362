/*
 * Starts a local RelayServer, builds a host/join/accept session through it, and wraps the two
 * paired sockets in one Multiplexer per side, each reporting to a Recorder. Over that link the
 * test sends a text message. It opens a stream and moves data larger than the window both ways
 * until both ends close. It also opens a datagram channel and passes one datagram each way.
 * Finally it closes the client and checks that the exit side sees the close.
 */
package app.mux;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import relay.Dialer;
import relay.RelayAddress;
import relay.RelayAddressParser;
import relay.RelayClientDefaults;
import relay.RelayException;
import relay.SocksAddress;
import relay.SocksAddressFactory;
import relaystub.RelayServer;
import tunnel.SessionInputStream;

@RunWith(RobolectricTestRunner.class)
public class MultiplexerTest {
    /** Records what a multiplexer's peer opens and sends. */
    static final class Recorder implements MuxHandler, TunnelReceiver {
        /**
         * Callbacks from the multiplexers' threads are queued in arrival order. A stream open adds
         * two entries (the stream, then its address), and a datagram adds two (the source, then
         * the payload).
         */
        final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();
        final CountDownLatch closed = new CountDownLatch(1);

        @Override public void onText(String text) { events.add(text); }
        @Override public void onStream(MuxStream stream, SocksAddress address) { events.add(stream); events.add(address); }
        /**
         * The receiver is set before the stream is queued, so datagrams arriving right after the
         * open already reach this recorder.
         */
        @Override public void onDatagramStream(DatagramStream stream) { stream.receiver = this; events.add(stream); }
        /**
         * The latch lets the test wait for the far side to notice a close.
         */
        @Override public void onClosed(Throwable cause) { closed.countDown(); }
        @Override public void send(SocksAddress source, byte[] data, int offset, int length) {
            events.add(source);
            // Only the given slice is copied, so a sender may pass a larger buffer with an offset.
            events.add(Arrays.copyOfRange(data, offset, offset + length));
        }

        /**
         * Returns null after 10 seconds instead of blocking, so a missing event fails the
         * assertion that follows.
         */
        Object next() throws InterruptedException { return events.poll(10, TimeUnit.SECONDS); }
    }

    static byte[] readAll(MuxStream stream) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SessionInputStream in = new SessionInputStream(stream);
        byte[] buffer = new byte[4096];
        // Reads until the stream returns a negative count, which marks its end after the peer
        // finishes.
        for (int n; (n = in.read(buffer, 0, buffer.length)) >= 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    @Test
    public void twoMultiplexersJoinedThroughTheRelayCarryTextStreamsAndDatagrams() throws Exception {
        try (RelayServer relay = new RelayServer(0)) {
            RelayAddress address = RelayAddressParser.parse(relay.url());
            // While no host is registered for session s1, a join is refused with error code
            // "server_offline".
            RelayException offline = assertThrows(RelayException.class, () -> Dialer.dial(address,
                    List.of(new Pair<>("X-YB-Role", "join"), new Pair<>("X-YB-Session", "s1")), RelayClientDefaults.DEFAULT_SOCKETS, 5));
            assertEquals("server_offline", offline.errorCode);

            // The host socket stays open as a control channel; the relay writes a line to it that
            // carries the joining connection's id.
            Socket host = Dialer.connect(address, Map.of("X-YB-Role", "host", "X-YB-Session", "s1", "X-YB-Secret", "x"), RelayClientDefaults.DEFAULT_SOCKETS, 5);
            BufferedReader control = new BufferedReader(new InputStreamReader(host.getInputStream()));
            // The join waits until the host accepts, so it runs on another thread while this one
            // reads the control line and accepts.
            CompletableFuture<Socket> joining = CompletableFuture.supplyAsync(() -> {
                try {
                    return Dialer.dial(address, List.of(new Pair<>("X-YB-Role", "join"), new Pair<>("X-YB-Session", "s1")), RelayClientDefaults.DEFAULT_SOCKETS, 5);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // The regex keeps only the value of the "id" field from the control line.
            String conn = control.readLine().replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
            // Accepting with that conn id pairs this socket with the waiting join; the two sockets
            // then carry each other's bytes.
            Socket accepted = Dialer.connect(address, Map.of("X-YB-Role", "accept", "X-YB-Session", "s1", "X-YB-Secret", "x", "X-YB-Conn", conn), RelayClientDefaults.DEFAULT_SOCKETS, 5);
            Socket joined = joining.get(10, TimeUnit.SECONDS);

            Recorder clientSide = new Recorder();
            Recorder exitSide = new Recorder();
            // The callback closes the multiplexer's socket when it shuts down.
            Multiplexer client = new Multiplexer(joined.getInputStream(), joined.getOutputStream(), clientSide, "cli", () -> {
                util.AppLogger.closeQuietly(joined);
                return null;
            });
            Multiplexer exit = new Multiplexer(accepted.getInputStream(), accepted.getOutputStream(), exitSide, "exit", () -> {
                util.AppLogger.closeQuietly(accepted);
                return null;
            });
            client.startThreads();
            exit.startThreads();

            // The string passed to sendError arrives on the other side through onText.
            client.sendError("{\"type\":\"hello\"}");
            assertEquals("{\"type\":\"hello\"}", exitSide.next());

            SocksAddress target = SocksAddressFactory.fromInetAddress(InetAddress.getByName("192.0.2.1"), 80);
            // Ids are taken two at a time from nextId. The stream is put in the map before OPEN is
            // sent, so frames coming back for that id find it.
            int id = client.nextId.getAndAdd(2);
            MuxStream outbound = new MuxStream(id, client);
            client.streams.put(id, outbound);
            // The OPEN payload is the target address in its encoded form. The buffer is exactly
            // getEncodedLength bytes, so array() holds nothing extra.
            ByteBuffer open = ByteBuffer.allocate(target.getEncodedLength());
            target.write(open);
            client.send(new Frame(Frame.OPEN, id, open.array()));
            MuxStream inbound = (MuxStream) exitSide.next();
            assertEquals(target, exitSide.next());
            // Three windows plus five bytes means the sender must wait for the reader to free
            // window space several times. The i mod 256 byte pattern makes lost or reordered data
            // visible.
            byte[] big = new byte[MuxStream.WINDOW * 3 + 5];
            for (int i = 0; i < big.length; i++) big[i] = (byte) i;
            // Reading runs on another thread because write blocks while the window is full, and
            // only reading frees it.
            CompletableFuture<byte[]> received = CompletableFuture.supplyAsync(() -> {
                try {
                    return readAll(inbound);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            outbound.write(big.length, big);
            // finish ends this direction, which lets readAll on the far side return.
            outbound.finish();
            assertArrayEquals(big, received.get(20, TimeUnit.SECONDS));
            inbound.write(4, "pong".getBytes());
            inbound.finish();
            assertArrayEquals("pong".getBytes(), readAll(outbound));
            // A stream counts as closed once both directions have finished, and both multiplexers
            // have then dropped it from their maps.
            assertTrue(outbound.getClosed() && inbound.getClosed());
            assertTrue(client.streams.isEmpty() && exit.streams.isEmpty());

            int channelId = client.nextId.getAndAdd(2);
            DatagramStream channel = new DatagramStream(channelId, client);
            channel.receiver = clientSide;
            client.channels.put(channelId, channel);
            // OPEN_DATAGRAM carries no payload; the exit side announces its channel through
            // onDatagramStream.
            client.send(new Frame(Frame.OPEN_DATAGRAM, channelId, Multiplexer.EMPTY_BYTES));
            DatagramStream exitChannel = (DatagramStream) exitSide.next();
            channel.send(target, "query".getBytes(), 0, 5);
            assertEquals(target, exitSide.next());
            assertArrayEquals("query".getBytes(), (byte[]) exitSide.next());
            // Offset 1 and length 6 of "xanswerx" send exactly "answer".
            exitChannel.send(target, "xanswerx".getBytes(), 1, 6);
            assertEquals(target, clientSide.next());
            assertArrayEquals("answer".getBytes(), (byte[]) clientSide.next());

            // Closing the client with a null cause must reach the exit side through the relay,
            // which closes the exit multiplexer and its channel. The client's own recorder must
            // get no further events.
            client.close(null);
            assertTrue(exitSide.closed.await(10, TimeUnit.SECONDS));
            assertTrue(exitChannel.closed);
            assertNull(clientSide.events.poll());
            host.close();
        }
    }
}
