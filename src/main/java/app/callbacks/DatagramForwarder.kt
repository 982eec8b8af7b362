/*
 * Forwards the datagrams a client sends over a multiplexed channel. The payload range is copied at
 * once. Tunnel-address traffic on port 53 becomes a RelayTask on the server's workers. Any other
 * destination is resolved and sent on the relay's socket, unless the address check rejects it.
 */
package app.callbacks

import app.dns.RelayTask
import app.dns.UdpRelay
import app.mux.TunnelReceiver
import java.net.DatagramPacket
import java.net.Inet6Address
import java.net.InetAddress
import relay.SocksAddress
import routing.isTunnelAddress
import util.AppLogger

/**
 * Sends a client's datagrams out from the exit node: DNS queries to the tunnel's DNS address are
 * answered by the exit node's resolver, other datagrams go to public addresses only.
 */
class DatagramForwarder(private val relay: UdpRelay) : TunnelReceiver {
    override fun send(destination: SocksAddress, data: ByteArray, offset: Int, length: Int) {
        val server = relay.server
        // The copy holds only the given range, and it is what the queued task or the send uses
        // after this method returns.
        val packet = data.copyOfRange(offset, offset + length)
        if (isTunnelAddress(destination)) {
            // Tunnel-address datagrams to any port other than 53 are dropped silently.
            if (destination.port == 53) server.workers.execute(RelayTask(server, packet, relay, destination))
            return
        }
        val forward = Runnable {
            try {
                val address = if (destination.addressType == 3) InetAddress.getByName(destination.host)
                else InetAddress.getByAddress(destination.addressBytes)
                // Addresses the server does not count as public, and IPv6 targets while
                // ipv6Available is false, are dropped without logging.
                if (server.isPublicAddress(address) && (server.ipv6Available || address !is Inet6Address)) {
                    relay.socket.send(DatagramPacket(packet, packet.size, address, destination.port))
                }
            } catch (e: Exception) {
                AppLogger.warn("exit", "udp to $destination failed: ${e.message}")
            }
        }
        // A name is resolved on a worker, so the tunnel's reader never waits for DNS.
        if (destination.addressType == 3) server.workers.execute(forward) else forward.run()
    }
}
