/*
 * Generates an identity and sends it through encode and fromBytes, checking that the certificate,
 * key and fingerprint survive. It then tests PinnedTrustManager: a server chain passes only
 * against its own fingerprint, a null pin accepts a non-empty client chain, and an empty chain or
 * unreadable bytes are refused.
 */
package app.identity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class IdentityTest {
    @Test
    public void identityIsKeptAndPinned() throws Exception {
        IdentityBundle identity = IdentityFactory.generate();
        IdentityBundle read = IdentityFactory.fromBytes(identity.encode());
        assertEquals(identity.certificate, read.certificate);
        assertEquals(identity.privateKey, read.privateKey);
        assertArrayEquals(identity.fingerprint, read.fingerprint);
        assertEquals(32, identity.fingerprint.length);

        X509Certificate[] chain = {identity.certificate};
        new PinnedTrustManager(identity.fingerprint).checkServerTrusted(chain, "EC");
        // A null pin still checks the client chain; the empty chain below is refused with
        // CertificateException.
        new PinnedTrustManager(null).checkClientTrusted(chain, "EC");
        byte[] other = IdentityFactory.generate().fingerprint;
        // A freshly generated identity has a different fingerprint, so the pin fails with the
        // dedicated IdentityMismatchException.
        assertThrows(IdentityMismatchException.class, () -> new PinnedTrustManager(other).checkServerTrusted(chain, "EC"));
        assertThrows(CertificateException.class, () -> new PinnedTrustManager(null).checkClientTrusted(new X509Certificate[0], "EC"));
        // A one-byte array cannot be read as a bundle, and fromBytes reports this as
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> IdentityFactory.fromBytes(new byte[] {2}));
    }
}
