/*
 * Runnable that passes one client datagram to the server's resolver and sends any answer back over
 * the relay's datagram stream, addressed to the original source.
 */
package app.dns;

import app.mux.DatagramStream;

import relay.SocksAddress;

/** Resuelve una consulta DNS y envía la respuesta al cliente. */
public final class RelayTask implements Runnable {
    public final DnsProxy server;

    public final byte[] packet;
    public final UdpRelay relay;
    public final SocksAddress source;

    public RelayTask(DnsProxy server, byte[] packet, UdpRelay relay, SocksAddress source) {
        this.server = server;
        this.packet = packet;
        this.relay = relay;
        this.source = source;
    }

    @Override
    public final void run() {
        // A null result means there is no answer: nothing is sent and the client gets no reply.
        byte[] response = server.resolve(packet);
        if (response != null) {
            DatagramStream handler = relay.handler;
            handler.send(source, response, 0, response.length);
        }
    }
}
