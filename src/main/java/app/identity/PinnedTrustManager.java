/*
 * Trust manager that decides on peer certificates by fingerprint instead of by issuer chain. All
 * six client and server check methods route to verifyPeer, which ignores authType, socket and
 * engine. When a pinned hash is set, verifyPeer compares only the first certificate in the chain,
 * using IdentityFactory.publicKeyHash and Base64Codec.matches.
 */
package app.identity;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

import util.Base64Codec;

public final class PinnedTrustManager extends X509ExtendedTrustManager {

    /**
     * Pinned fingerprint to compare against; when null, verifyPeer accepts any non-empty chain.
     */
    public final byte[] expectedHash;

    public PinnedTrustManager(byte[] expectedHash) {
        this.expectedHash = expectedHash;
    }

    public final void verifyPeer(X509Certificate[] chain) throws CertificateException {
        // An empty or null chain is rejected even when no hash is pinned.
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Peer sent no certificate");
        }
        byte[] expected = this.expectedHash;
        // Without an expected hash, any peer certificate is accepted
        if (expected == null) {
            return;
        }
        IdentityFactory companion = IdentityBundle.Companion;
        // Only the first certificate in the chain is hashed; any further certificates are never
        // inspected.
        X509Certificate peerCert = chain[0];
        companion.getClass();
        byte[] actualHash = IdentityFactory.publicKeyHash(peerCert);
        if (!Base64Codec.matches(actualHash, expected)) {
            // This exception is a CertificateException subtype, so callers can tell a fingerprint
            // mismatch apart from a missing certificate.
            throw new IdentityMismatchException("Server identity does not match the connection code");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // No issuers are advertised, because acceptance never depends on issuer names.
        return new X509Certificate[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        verifyPeer(chain);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        verifyPeer(chain);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        verifyPeer(chain);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        verifyPeer(chain);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        verifyPeer(chain);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        verifyPeer(chain);
    }
}
