/*
 * Work item for one UdpRelay, chosen by mode. Mode 0 serves as the stream's close hook and only
 * closes the relay socket. Mode 1 is the body of the receive thread. It forwards each datagram
 * arriving on the socket to the client, tagged with the sender's address and port. It stops when
 * the stream closes, the link stays idle or an exception occurs, and then closes both the socket
 * and the stream.
 */
package app.dns;

import app.mux.DatagramStream;

import util.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import relay.SocksAddressFactory;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

/** UDP por relay: modo 0 cierra el socket; el resto empuja datagramas desde internet de vuelta al cliente. */
public final class UdpReceiveTask implements Function0 {
    public final int mode;

    public final UdpRelay relay;

    public UdpReceiveTask(UdpRelay relay, int mode) {
        this.mode = mode;
        this.relay = relay;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                AppLogger.closeQuietly(relay.socket);
                return Unit.INSTANCE;
            }
            default -> {
                // 65535 bytes fits any UDP datagram; the same buffer is reused for every packet.
                byte[] buf = new byte[65535];
                DatagramPacket packet = new DatagramPacket(buf, 65535);
                try {
                    // A 15-second receive timeout wakes the loop so it can notice a closed stream
                    // or an idle link.
                    relay.socket.setSoTimeout(15000);
                    while (!relay.handler.closed) {
                        try {
                            // receive shrinks the packet length to the size of the last datagram,
                            // so it is reset before each call; otherwise a later, larger datagram
                            // would be cut short.
                            packet.setLength(65535);
                            relay.socket.receive(packet);
                            // Records traffic from the internet side for the idle check below.
                            relay.lastReceived = System.currentTimeMillis();
                            DatagramStream handler = relay.handler;
                            InetAddress address = packet.getAddress();
                            int port = packet.getPort();
                            handler.send(SocksAddressFactory.fromInetAddress(address, port), buf, 0, packet.getLength());
                        } catch (SocketTimeoutException e) {
                            // Idle means no datagram from either side for more than 120 seconds.
                            // With lastReceived at 0 s and the client's lastActivity at 100 s, a
                            // timeout at 225 s measures 125 s and ends the loop.
                            if (System.currentTimeMillis() - Math.max(relay.lastReceived, relay.handler.lastActivity) > 120000L) {
                                break;
                            }
                        }
                    }
                } catch (Exception unused) {
                } finally {
                    // Runs on every exit path, so the socket and the stream are closed whether the
                    // loop ended from idleness, from closure or from an exception.
                    AppLogger.closeQuietly(relay.socket);
                    relay.handler.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
