package app.dns;

import app.rules.ApprovalCallback;

/**
 * Un cliente esperando aprobación LOCAL del usuario en el servidor.
 */
public final class PendingApproval {

    /**
     * Session id. It keys service.pendingApprovals and travels in the approve and deny intents.
     */
    public final String id;
    public final byte[] fingerprint;
    public final ApprovalCallback callback;

    public PendingApproval(String id, String deviceName, byte[] fingerprint, ApprovalCallback callback) {
        this.id = id;
        this.fingerprint = fingerprint;
        this.callback = callback;
    }
}
