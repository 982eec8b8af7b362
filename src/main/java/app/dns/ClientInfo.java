/*
 * Value holder for one connected client's identity and traffic counters. It provides
 * field-by-field equality, hashing and a readable text form over all eight fields, and has no
 * other behaviour.
 */
package app.dns;

import app.strings.HashUtil;

import kotlin.jvm.internal.Intrinsics;

/** Snapshot de un cliente conectado. */
public final class ClientInfo {

    public final String id;
    public final String name;
    public final String fingerprint;
    public final long connectedAt;
    public final long bytesUp;
    public final long bytesDown;
    public final long rttMs;
    public final int activeStreams;

    public ClientInfo(String id, String name, String fingerprint, long connectedAt, long bytesUp, long bytesDown,
            long rttMs, int activeStreams) {
        this.id = id;
        this.name = name;
        this.fingerprint = fingerprint;
        this.connectedAt = connectedAt;
        this.bytesUp = bytesUp;
        this.bytesDown = bytesDown;
        this.rttMs = rttMs;
        this.activeStreams = activeStreams;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClientInfo)) {
            return false;
        }
        ClientInfo other = (ClientInfo) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(fingerprint, other.fingerprint)) {
            return false;
        }
        if (connectedAt != other.connectedAt) {
            return false;
        }
        if (bytesUp != other.bytesUp) {
            return false;
        }
        if (bytesDown != other.bytesDown) {
            return false;
        }
        if (rttMs != other.rttMs) {
            return false;
        }
        return activeStreams == other.activeStreams;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with a multiplier of 31 at each step and
        // ends by adding the hash of activeStreams, so snapshots that are equal under equals get
        // the same hash.
        int base = org.bouncycastle.jce.provider.a_2.b(org.bouncycastle.jce.provider.a_2.b(id.hashCode() * 31, 31, name), 31, fingerprint);
        int connectedHash = org.bouncycastle.jce.provider.a_2.d(this.connectedAt, base, 31);
        int upHash = org.bouncycastle.jce.provider.a_2.d(bytesUp, connectedHash, 31);
        int downHash = org.bouncycastle.jce.provider.a_2.d(bytesDown, upHash, 31);
        int rttHash = org.bouncycastle.jce.provider.a_2.d(rttMs, downHash, 31);
        return Integer.hashCode(activeStreams) + rttHash;
    }

    @Override
    public final String toString() {
        // Builds text of the form ClientInfo(id=..., name=..., ..., activeStreams=N), with every
        // field in declaration order.
        return HashUtil.finishWithString(new StringBuilder("ClientInfo(id=").append(id).append(", name=").append(name).append(", fingerprint=").append(fingerprint).append(", connectedAt=").append(connectedAt).append(", bytesUp=").append(bytesUp).append(", bytesDown=").append(bytesDown).append(", rttMs=").append(rttMs).append(", activeStreams="), activeStreams, ")");
    }
}
