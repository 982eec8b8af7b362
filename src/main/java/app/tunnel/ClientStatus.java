/*
 * Value object recording one moment of the client's connection: its phase, server identity and
 * address, last error, retry count and timing. Instances never change, so a transition builds a
 * new instance through copy, whose bit mask picks which fields carry over. equals and hashCode
 * cover all nine fields, so two snapshots are equal only when every field matches, including the
 * nullable ones.
 */
package app.tunnel;

import org.bouncycastle.jce.provider.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the client connection state.
 */
public final class ClientStatus {
  /**
   * Never null; both the constructor and copy enforce this.
   */
  public final ConnectionPhase phase;
  
  /**
   * Never null, and copy always carries it over, so it cannot be changed through copy.
   */
  public final String serverName;
  
  /** Public IP of the server, may be null. */
  public final String serverPublicIp;
  
  /** Whether the public IP is IPv6. */
  public final boolean serverIpv6;
  
  /** Error classification, may be null. */
  public final ErrorKind error;
  
  /** Detail accompanying {@link #error}, may be null. */
  public final String errorDetail;
  
  public final int attempt;
  
  /**
   * copy keeps this value only when bit 128 is set and otherwise writes 0; it takes no parameter
   * for a new value.
   */
  public final long connectedSince;
  
  public final long nextRetryAt;
  
  /**
   * Only phase and serverName are null-checked; the other reference fields accept null, and the
   * numeric fields are stored without range checks.
   */
  public ClientStatus(ConnectionPhase phase, String serverName, String serverPublicIp, boolean serverIpv6,
                      ErrorKind error, String errorDetail, int attempt, long connectedSince, long nextRetryAt) {
    Intrinsics.checkNotNullParameter(phase, "phase");
    Intrinsics.checkNotNullParameter(serverName, "serverName");
    this.phase = phase;
    this.serverName = serverName;
    this.serverPublicIp = serverPublicIp;
    this.serverIpv6 = serverIpv6;
    this.error = error;
    this.errorDetail = errorDetail;
    this.attempt = attempt;
    this.connectedSince = connectedSince;
    this.nextRetryAt = nextRetryAt;
  }
  
  /**
   * Copies {@code status}; each set bit of {@code mask} keeps the original's value instead of the
   * argument. Without bit 128 the connection time is reset to 0.
   */
  public static ClientStatus copy(ClientStatus status, ConnectionPhase newPhase, String newServerPublicIp,
                                  boolean newServerIpv6, ErrorKind newError, String newErrorDetail, int newAttempt,
                                  long newNextRetryAt, int mask) {
    // Mask bits are 1 phase, 4 serverPublicIp, 8 serverIpv6, 16 error, 32 errorDetail, 64 attempt,
    // 128 connectedSince and 256 nextRetryAt, and bit 2 is never read. For example, mask 492
    // (4+8+32+64+128+256) takes only phase and error from the arguments and keeps everything else.
    if ((mask & 1) != 0) {
      newPhase = status.phase;
    }
    // serverName has no parameter, so it always comes from status.
    String newServerName = status.serverName;
    if ((mask & 4) != 0) {
      newServerPublicIp = status.serverPublicIp;
    }
    if ((mask & 8) != 0) {
      newServerIpv6 = status.serverIpv6;
    }
    if ((mask & 16) != 0) {
      newError = status.error;
    }
    if ((mask & 32) != 0) {
      newErrorDetail = status.errorDetail;
    }
    if ((mask & 64) != 0) {
      newAttempt = status.attempt;
    }
    long newConnectedSince = 0L;
    if ((mask & 128) != 0) {
      newConnectedSince = status.connectedSince;
    }
    if ((mask & 256) != 0) {
      newNextRetryAt = status.nextRetryAt;
    }
    // The check runs after masking, so a null newPhase passes only when bit 1 substitutes
    // status.phase.
    Intrinsics.checkNotNullParameter(newPhase, "phase");
    Intrinsics.checkNotNullParameter(newServerName, "serverName");
    return new ClientStatus(newPhase, newServerName, newServerPublicIp, newServerIpv6, newError, newErrorDetail,
      newAttempt, newConnectedSince, newNextRetryAt);
  }
  
  @Override
  public final boolean equals(Object other) {
    // Enum fields are compared by identity and strings with the null-safe Intrinsics.areEqual.
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClientStatus)) {
      return false;
    }
    ClientStatus status = (ClientStatus) other;
    if (phase != status.phase) {
      return false;
    }
    if (!Intrinsics.areEqual(serverName, status.serverName)) {
      return false;
    }
    if (!Intrinsics.areEqual(serverPublicIp, status.serverPublicIp)) {
      return false;
    }
    if (serverIpv6 != status.serverIpv6) {
      return false;
    }
    if (error != status.error) {
      return false;
    }
    if (!Intrinsics.areEqual(errorDetail, status.errorDetail)) {
      return false;
    }
    if (attempt != status.attempt) {
      return false;
    }
    if (connectedSince != status.connectedSince) {
      return false;
    }
    return nextRetryAt == status.nextRetryAt;
  }
  
  @Override
  public final int hashCode() {
    // Folds in the same nine fields that equals compares, so equal snapshots share a hash; a null
    // serverPublicIp, error or errorDetail contributes 0.
    int partial = (a_2.b(phase.hashCode() * 31, 31, serverName) + (serverPublicIp == null ? 0 : serverPublicIp.hashCode()))
      * 31;
    int withIpv6 = a_2.c(partial, 31, serverIpv6);
    ErrorKind errorKind = error;
    int withError = (withIpv6 + (errorKind == null ? 0 : errorKind.hashCode())) * 31;
    String detail = errorDetail;
    return Long.hashCode(nextRetryAt) + a_2.d(connectedSince, a_2.combine(attempt, (withError + (detail != null ? detail.hashCode() : 0)) * 31, 31), 31);
  }
  
  @Override
  public final String toString() {
    // Prints all nine fields in declaration order, with null references shown as null.
    return "ClientStatus(phase=" + phase + ", serverName=" + serverName + ", serverPublicIp=" + serverPublicIp + ", serverIpv6=" + serverIpv6 + ", error=" + error + ", errorDetail=" + errorDetail + ", attempt=" + attempt + ", connectedSince=" + connectedSince + ", nextRetryAt=" + nextRetryAt + ")";
  }
}
