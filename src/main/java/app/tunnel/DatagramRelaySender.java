/*
 * Writes datagrams arriving from the tunnel back to the local SOCKS5 UDP client, each prefixed
 * with a SOCKS5 UDP header that names its destination address. The client address is read from a
 * shared AtomicReference on every send, so it follows the latest value set by the receiving loop.
 */
package app.tunnel;

import relay.SocksAddress;

import app.mux.TunnelReceiver;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class DatagramRelaySender implements TunnelReceiver {
  public final AtomicReference clientAddress;
  public final DatagramSocket socket;
  
  public DatagramRelaySender(AtomicReference clientAddress, DatagramSocket socket) {
    this.clientAddress = clientAddress;
    this.socket = socket;
  }
  
  @Override
  public final void send(SocksAddress destination, byte[] data, int offset, int length) {
    DatagramSocket socket = this.socket;
    // This is null until a client datagram has been recorded, and any reply arriving before then
    // is dropped.
    SocketAddress socketAddress = (SocketAddress) this.clientAddress.get();
    if (socketAddress != null) {
      // SOCKS5 UDP header: RSV (2 bytes), FRAG, then the address.
      ByteBuffer packetBuffer = ByteBuffer.allocate(destination.getEncodedLength() + 3 + length);
      packetBuffer.put((byte) 0).put((byte) 0).put((byte) 0);
      destination.write(packetBuffer);
      packetBuffer.put(data, offset, length);
      try {
        socket.send(new DatagramPacket(packetBuffer.array(), packetBuffer.capacity(), socketAddress));
      } catch (Exception e) {
      }
    }
  }
}
