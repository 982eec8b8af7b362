/*
 * Sets up end-to-end TLS over relay sockets. createContext pairs the device identity with a pinned
 * trust manager, and wrapTls runs the exit node's server handshake and returns the client's key
 * hash.
 */
package tls

import app.identity.IdentityBundle
import app.identity.IdentityFactory
import app.identity.IdentityKeyManager
import app.identity.PinnedTrustManager
import java.net.Socket
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import util.Base64Codec

/**
 * TLS between client and exit node, end to end through the relay. Each side presents its device
 * identity; the client pins the exit node's key to the fingerprint in the connection code, the exit
 * node reads the client's key fingerprint (the client's device identity) from the handshake.
 */
object TlsSupport {
    @JvmStatic
    fun createContext(identity: IdentityBundle, expectedFingerprint: ByteArray?): SSLContext {
        val context = SSLContext.getInstance("TLS")
        context.init(arrayOf(IdentityKeyManager(identity)), arrayOf(PinnedTrustManager(expectedFingerprint)), Base64Codec.random)
        return context
    }

    @JvmStatic
    fun configure(socket: SSLSocket) {
        // With only TLS 1.3 enabled, a peer that cannot negotiate it fails the handshake.
        socket.enabledProtocols = arrayOf("TLSv1.3")
    }

    /** The exit node's side: TLS over [socket] with [identity], the client's certificate required. */
    @JvmStatic
    fun wrapTls(socket: Socket, identity: IdentityBundle): Pair<SSLSocket, ByteArray> {
        // The true argument makes closing the TLS socket close the relay socket too.
        val ssl = createContext(identity, null).socketFactory
            .createSocket(socket, socket.inetAddress.hostAddress, socket.port, true) as SSLSocket
        configure(ssl)
        // Roles must be set before the handshake starts. needClientAuth makes the handshake fail
        // when the client sends no certificate.
        ssl.useClientMode = false
        ssl.needClientAuth = true
        ssl.startHandshake()
        // Index 0 is the client's own certificate, the end of its chain.
        val peer = ssl.session.peerCertificates[0] as X509Certificate
        return ssl to IdentityFactory.publicKeyHash(peer)
    }
}
