/*
 * Holds a private key with its X.509 certificate and, at construction, computes a fingerprint by
 * passing that certificate to IdentityFactory.publicKeyHash. encode serializes both into one
 * versioned byte array. The DataOutputStream is closed on both the success and the failure path.
 */
package app.identity;

import kotlin.io.CloseableKt;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public final class IdentityBundle {

    public static final IdentityFactory Companion = new IdentityFactory();

    public final PrivateKey privateKey;
    public final X509Certificate certificate;
    public final byte[] fingerprint;

    public IdentityBundle(PrivateKey privateKey, X509Certificate certificate) {
        this.privateKey = privateKey;
        this.certificate = certificate;
        Companion.getClass();
        this.fingerprint = IdentityFactory.publicKeyHash(certificate);
    }

    // Format: version byte, then length-prefixed private key and certificate encodings
    public final byte[] encode() throws IOException, CertificateEncodingException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(baos);
        try {
            out.writeByte(1);
            byte[] key = privateKey.getEncoded();
            // DataOutputStream writes each length as a four-byte big-endian int. A 121-byte key
            // and a 400-byte certificate therefore encode to 1 + 4 + 121 + 4 + 400 = 530 bytes.
            out.writeInt(key.length);
            out.write(key);
            byte[] cert = certificate.getEncoded();
            out.writeInt(cert.length);
            out.write(cert);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(out, e);
            }
        }
        // The success path closes the stream before reading the buffer, so every buffered byte is
        // in baos.
        out.close();
        return baos.toByteArray();
    }
}
