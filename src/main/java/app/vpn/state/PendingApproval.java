/*
 * Value type for a device waiting for approval. It is compared on all three strings.
 */
package app.vpn.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * A device awaiting approval, with its id, device name and fingerprint.
 */
public final class PendingApproval {
  public final String id;
  public final String deviceName;
  public final String fingerprint;

  public PendingApproval(String id, String deviceName, String fingerprint) {
    this.id = id;
    this.deviceName = deviceName;
    this.fingerprint = fingerprint;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PendingApproval)) return false;
    PendingApproval other = (PendingApproval) o;
    // Intrinsics.areEqual allows null on either side, so equals works even when a field is null.
    if (!Intrinsics.areEqual(this.id, other.id)) return false;
    if (!Intrinsics.areEqual(this.deviceName, other.deviceName)) return false;
    if (!Intrinsics.areEqual(this.fingerprint, other.fingerprint)) return false;
    return true;
  }

  @Override public int hashCode() {
    // No field is null-checked here, so id, deviceName and fingerprint must all be non-null or
    // hashCode throws.
    int result = id.hashCode();
    result = 31 * result + deviceName.hashCode();
    result = 31 * result + fingerprint.hashCode();
    return result;
  }

  @Override public String toString() {
    return "PendingApproval(id=" + id + ", deviceName=" + deviceName + ", fingerprint=" + fingerprint + ")";
  }
}
