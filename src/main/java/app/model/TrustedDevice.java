/*
 * Immutable record of a device's fingerprint hex string, its name and the time it was added, with
 * value equality over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TrustedDevice {
    public final String fingerprintHex;
    public final String name;
    public final long addedAt;

    public TrustedDevice(String fingerprintHex, String name, long addedAt) {
        this.fingerprintHex = fingerprintHex;
        this.name = name;
        this.addedAt = addedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustedDevice)) {
            return false;
        }
        TrustedDevice other = (TrustedDevice) obj;
        return Intrinsics.areEqual(this.fingerprintHex, other.fingerprintHex) && Intrinsics.areEqual(this.name, other.name) && this.addedAt == other.addedAt;
    }

    public final int hashCode() {
        // The hash combines fingerprintHex, name and addedAt with factor 31. fingerprintHex must
        // be non-null here because its hashCode is called directly, though equals accepts null.
        return Long.hashCode(this.addedAt) + org.bouncycastle.jce.provider.a_2.b(this.fingerprintHex.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return "TrustedDevice(fingerprintHex=" + this.fingerprintHex + ", name=" + this.name + ", addedAt=" + this.addedAt + ")";
    }
}
