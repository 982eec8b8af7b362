/*
 * Listens on a loopback port chosen at construction and relays SOCKS5 UDP traffic through the
 * tunnel handler. relayUdp serves one association: it replies on the control connection with the
 * UDP port to use, hands the control socket to another thread, then decodes each client datagram
 * and forwards it over a DatagramStream opened from the handler. Replies return through a
 * DatagramRelaySender that shares the client address. Every resource is closed once the loop ends.
 */
package app.tunnel;

import app.flow.TripleDispatchTask;
import app.mux.DatagramStream;
import util.Base64Codec;
import util.AppLogger;
import relay.SocksAddress;
import relay.SocksAddressFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Local SOCKS5 server bound to 127.0.0.1 with a random per-instance token id and secret.
 */
public final class Socks5Server {
  public static final Companion Companion = new Companion();  private static final byte SOCKS_VERSION = 5;
  public static final class Companion {}

  public final boolean enabled;
  public final TunnelClient handler;
  public final ServerSocket serverSocket;
  public final String tokenId;
  public final String secret;
  public volatile boolean running;

  /**
   * Draws 9 random bytes for tokenId and 18 for secret from the shared SecureRandom before
   * binding, and a bind failure throws IOException out of the constructor.
   */
  public Socks5Server(TunnelClient handler) throws IOException {
    byte[] tokenBytes = new byte[9];
    SecureRandom random = Base64Codec.random;
    random.nextBytes(tokenBytes);
    String tokenId = Base64Codec.encode(tokenBytes);
    byte[] secretBytes = new byte[18];
    random.nextBytes(secretBytes);
    String secret = Base64Codec.encode(secretBytes);
    this.handler = handler;
    this.tokenId = tokenId;
    this.secret = secret;
    this.enabled = true;
    this.serverSocket = new ServerSocket(0, 256, InetAddress.getByName("127.0.0.1"));
  }

  /**
   * Blocks the calling thread until the UDP loop ends, then closes the datagram stream, the UDP
   * socket and the control socket.
   */
  public final void relayUdp(Socket controlSocket, DataInputStream controlIn, OutputStream controlOut)
      throws SocketException, UnknownHostException {
    // Port 0 on loopback gives an OS-chosen port, which the reply reports to the client.
    DatagramSocket udpSocket =
        new DatagramSocket(
            new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
    // The datagram stream is opened on the first usable datagram and reopened once closed. The
    // SOCKS5 client address is updated from every received datagram.
    DatagramStream datagramStream = null;
    AtomicReference<SocketAddress> clientAddress = new AtomicReference<SocketAddress>(null);
    try {
        SocksAddress bindAddr =
            SocksAddressFactory.fromInetAddress(
                InetAddress.getByName("127.0.0.1"), udpSocket.getLocalPort());
        // Reply code 0 with the loopback address and UDP port tells the client where to send its
        // datagrams.
        writeReply(controlOut, 0, bindAddr);

        // The control connection is handled on its own thread so that this thread can block in
        // receive.
        AppLogger.startThread(
            "socks-udp-ctl", new TripleDispatchTask(controlSocket, controlIn, udpSocket, 4));

        // Decode each SOCKS5 UDP request and forward it through the tunnel.
        byte[] buffer = new byte[65535];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
            // The loop exits only when receive, send or openDatagram throws something other than
            // the IOException handled inside it; the exception is caught and the finally block
            // cleans up.
            while (true) {
                // Resetting is needed because receive shrinks the length to the size of the last
                // datagram.
                packet.setLength(buffer.length);
                udpSocket.receive(packet);
                // The address is recorded before validation, so even a datagram that gets dropped
                // still updates where replies go.
                clientAddress.set(packet.getSocketAddress());
                // Skip datagrams too short for a header and fragmented ones.
                if (packet.getLength() < 10 || buffer[2] != 0) continue;
                // The 10-byte minimum is RSV, FRAG, ATYP, a 4-byte IPv4 address and a 2-byte port.
                // wrap starts at index 3, so after the address is read, position() is an absolute
                // index into buffer: for an IPv4 target it becomes 10, and remaining is the
                // payload length.
                ByteBuffer payload = ByteBuffer.wrap(buffer, 3, packet.getLength() - 3);
                SocksAddress destination;
                try {
                    destination = SocksAddressFactory.read(payload);
                } catch (Exception e) {
                    // An undecodable address drops only this datagram.
                    continue;
                }
                // One stream is reused for every destination, and a closed stream is replaced on
                // the next datagram.
                if (datagramStream == null || datagramStream.closed) {
                    DatagramStream opened;
                    try {
                        opened = handler.openDatagram();
                    } catch (IOException e) {
                        // When opening fails, this datagram is dropped and the next one tries
                        // again.
                        continue;
                    }
                    // The receiver is attached before the first send, and it writes replies to
                    // whatever address clientAddress holds at that moment.
                    opened.receiver = new DatagramRelaySender(clientAddress, udpSocket);
                    datagramStream = opened;
                }
                datagramStream.send(destination, buffer, payload.position(), payload.remaining());
            }
        } catch (Exception e) {
        }
    } catch (Exception e) {
    } finally {
        // Close the datagram stream before the UDP socket and control socket.
        if (datagramStream != null) datagramStream.close();
        AppLogger.closeQuietly(udpSocket);
        AppLogger.closeQuietly(controlSocket);
    }
  }

  public static void writeReply(OutputStream out, int rep, SocksAddress bnd) throws IOException {
      SocksAddress bind = bnd;
      if (bind == null) {
          bind = SocksAddressFactory.fromInetAddress(InetAddress.getByName("0.0.0.0"), 0);
      }
      ByteBuffer buffer = ByteBuffer.allocate(bind.getEncodedLength() + 3);
      buffer.put(SOCKS_VERSION).put((byte) rep).put((byte) 0);
      bind.write(buffer);
      out.write(buffer.array());
      out.flush();
  }
}
