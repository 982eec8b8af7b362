/*
 * Opens the TCP or TLS connection that Dialer then upgrades. network is read once per call, so
 * setting it affects only later sockets.
 */
package transport

import android.net.Network
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import relay.RelayAddress
import relay.RelayClientFactory

/**
 * Makes the sockets that reach the relay: plain TCP for an http relay, TLS checked against the
 * system's trusted authorities for an https one. Kind 1 uses the default network; kind 2 binds
 * each socket to [network] when one is set (the exit node follows the network it was started on).
 */
class RelaySockets(@JvmField val kind: Int) : RelayClientFactory {
    @Volatile
    @JvmField
    var network: Network? = null

    override fun open(address: RelayAddress, timeoutMs: Int): Socket {
        val bound = network
        // Android's Network socket factory binds the socket to that network. Every other case uses
        // an unbound socket.
        val socket = if (kind == 2 && bound != null) bound.socketFactory.createSocket() else Socket()
        try {
            socket.tcpNoDelay = true
            socket.connect(InetSocketAddress(address.host, address.port), timeoutMs)
            if (!address.tls) return socket
            val tls = (SSLSocketFactory.getDefault() as SSLSocketFactory)
                .createSocket(socket, address.host, address.port, true) as SSLSocket
            // HTTPS endpoint identification makes the handshake check the certificate against
            // address.host.
            tls.sslParameters = tls.sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
            // Limits the handshake's reads by the same timeout.
            tls.soTimeout = timeoutMs
            tls.startHandshake()
            return tls
        } catch (e: Exception) {
            // The plain socket is closed on any failure, TLS errors included.
            socket.close()
            throw e
        }
    }
}
