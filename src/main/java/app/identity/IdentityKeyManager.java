/*
 * Presents one IdentityBundle to TLS as its only key entry. Every alias query answers with the
 * fixed alias "id", and the certificate-chain and private-key lookups ignore the alias they
 * receive. The chain is always the bundle's single certificate, with no intermediates.
 */
package app.identity;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

public final class IdentityKeyManager extends X509ExtendedKeyManager {

    /**
     * Source of the certificate and private key for every lookup below.
     */
    public final IdentityBundle identity;

    public IdentityKeyManager(IdentityBundle identity) {
        this.identity = identity;
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        return "id";
    }

    @Override
    public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) {
        return "id";
    }

    @Override
    public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
        return "id";
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return "id";
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        // A new one-element array is built per call, holding only the bundle's certificate.
        return new X509Certificate[]{identity.certificate};
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return new String[]{"id"};
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return identity.privateKey;
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return new String[]{"id"};
    }
}
