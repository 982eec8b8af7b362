package app.identity;

import java.security.cert.CertificateException;

/**
 * Certificate failure for a peer whose fingerprint differs from the pinned value.
 */
public final class IdentityMismatchException extends CertificateException {
    public IdentityMismatchException(String msg) {
        super(msg);
    }
}
