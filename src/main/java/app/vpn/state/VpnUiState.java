/*
 * Immutable snapshot of the client VPN screen, held in VpnController.vpnState. The mask
 * constructor builds defaults. copy makes a new snapshot in which the sixteen mask bits, 1 through
 * 32768, follow field order: a set bit keeps the old field and a clear bit takes the argument.
 * equals and hashCode cover all sixteen fields, so a copy that changes nothing compares equal to
 * its source.
 */
package app.vpn.state;

import app.tunnel.ConnectionPhase;
import app.tunnel.ErrorKind;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the VPN screen needs.
 */
public final class VpnUiState {
  /**
   * phase and serverName are hashed without a null check, so both must be non-null. The mask
   * constructor can default them to IDLE and "".
   */
  public final ConnectionPhase phase;
  public final String serverName;
  public final String serverPublicIp;
  public final String observedIp;
  public final boolean checkingIp;
  /**
   * error and errorDetail are nullable. The mask constructor sets error to INVALID_CODE unless
   * mask 32 is set.
   */
  public final ErrorKind error;
  public final String errorDetail;
  public final long connectedSince;
  public final long up;
  public final long down;
  public final long upRate;
  public final long downRate;
  /**
   * The mask constructor sets rttMs to -1, while every other number there starts at 0.
   */
  public final long rttMs;
  /**
   * attempt is the only int field; hashCode folds it with Integer.hashCode rather than
   * Long.hashCode.
   */
  public final int attempt;
  public final long nextRetryAt;
  public final boolean tunnelUp;

  /**
   * Stores every argument unchecked. Defaults and masks live in the other constructor and in copy.
   */
  public VpnUiState(ConnectionPhase phase, String serverName, String serverPublicIp, String observedIp,
      boolean checkingIp, ErrorKind error, String errorDetail, long connectedSince, long up,
      long down, long upRate, long downRate, long rttMs, int attempt, long nextRetryAt, boolean tunnelUp) {
    this.phase = phase;
    this.serverName = serverName;
    this.serverPublicIp = serverPublicIp;
    this.observedIp = observedIp;
    this.checkingIp = checkingIp;
    this.error = error;
    this.errorDetail = errorDetail;
    this.connectedSince = connectedSince;
    this.up = up;
    this.down = down;
    this.upRate = upRate;
    this.downRate = downRate;
    this.rttMs = rttMs;
    this.attempt = attempt;
    this.nextRetryAt = nextRetryAt;
    this.tunnelUp = tunnelUp;
  }

  /**
   * Mask value 1 forces phase IDLE, 2 forces serverName "", 32 forces error null and 64 forces
   * errorDetail null. With 32 clear, error is INVALID_CODE, because there is no error argument.
   * Values 4, 8, 16 and anything above 64 have no effect here. VpnController passes 65535, so
   * every used bit is set: phase IDLE, serverName "", no error, rttMs -1, and everything else
   * zero, null or false.
   */
  public VpnUiState(ConnectionPhase phase, String serverName, String errorDetail, int flags) {
    this((flags & 1) != 0 ? ConnectionPhase.IDLE : phase,
        (flags & 2) != 0 ? "" : serverName,
        null,
        null,
        false,
        (flags & 32) != 0 ? null : ErrorKind.INVALID_CODE,
        (flags & 64) != 0 ? null : errorDetail,
        0,
        0,
        0,
        0,
        0,
        -1,
        0,
        0,
        false);
  }

  /**
   * Example: mask 65535 keeps all sixteen fields, so the result equals state. 65535 minus 768 (256
   * plus 512) keeps everything but up and down, which come from the arguments. Mask 0 takes every
   * argument and ignores state.
   */
  public static VpnUiState copy(VpnUiState state, ConnectionPhase phase, String serverName,
      String serverPublicIp, String observedIp, boolean checkingIp, ErrorKind error, String errorDetail,
      long connectedSince, long up, long down, long upRate, long downRate, long rttMs, int attempt,
      long nextRetryAt, boolean tunnelUp, int flags) {
    return new VpnUiState(
        (flags & 1) != 0 ? state.phase : phase,
        (flags & 2) != 0 ? state.serverName : serverName,
        (flags & 4) != 0 ? state.serverPublicIp : serverPublicIp,
        (flags & 8) != 0 ? state.observedIp : observedIp,
        (flags & 16) != 0 ? state.checkingIp : checkingIp,
        (flags & 32) != 0 ? state.error : error,
        (flags & 64) != 0 ? state.errorDetail : errorDetail,
        (flags & 128) != 0 ? state.connectedSince : connectedSince,
        (flags & 256) != 0 ? state.up : up,
        (flags & 512) != 0 ? state.down : down,
        (flags & 1024) != 0 ? state.upRate : upRate,
        (flags & 2048) != 0 ? state.downRate : downRate,
        (flags & 4096) != 0 ? state.rttMs : rttMs,
        (flags & 8192) != 0 ? state.attempt : attempt,
        (flags & 16384) != 0 ? state.nextRetryAt : nextRetryAt,
        (flags & 32768) != 0 ? state.tunnelUp : tunnelUp);
  }

  /**
   * phase and error are enums compared with ==. Strings go through null-tolerant
   * Intrinsics.areEqual, and primitives are compared directly.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VpnUiState)) return false;
    VpnUiState other = (VpnUiState) o;
    if (this.phase != other.phase) return false;
    if (!Intrinsics.areEqual(this.serverName, other.serverName)) return false;
    if (!Intrinsics.areEqual(this.serverPublicIp, other.serverPublicIp)) return false;
    if (!Intrinsics.areEqual(this.observedIp, other.observedIp)) return false;
    if (this.checkingIp != other.checkingIp) return false;
    if (this.error != other.error) return false;
    if (!Intrinsics.areEqual(this.errorDetail, other.errorDetail)) return false;
    if (this.connectedSince != other.connectedSince) return false;
    if (this.up != other.up) return false;
    if (this.down != other.down) return false;
    if (this.upRate != other.upRate) return false;
    if (this.downRate != other.downRate) return false;
    if (this.rttMs != other.rttMs) return false;
    if (this.attempt != other.attempt) return false;
    if (this.nextRetryAt != other.nextRetryAt) return false;
    if (this.tunnelUp != other.tunnelUp) return false;
    return true;
  }

  /**
   * Combines the fields in full constructor order with multiplier 31. serverPublicIp, observedIp,
   * error and errorDetail are null-checked; phase and serverName are not.
   */
  @Override public int hashCode() {
    int result = phase.hashCode();
    result = 31 * result + serverName.hashCode();
    result = 31 * result + (serverPublicIp == null ? 0 : serverPublicIp.hashCode());
    result = 31 * result + (observedIp == null ? 0 : observedIp.hashCode());
    result = 31 * result + Boolean.hashCode(checkingIp);
    result = 31 * result + (error == null ? 0 : error.hashCode());
    result = 31 * result + (errorDetail == null ? 0 : errorDetail.hashCode());
    result = 31 * result + Long.hashCode(connectedSince);
    result = 31 * result + Long.hashCode(up);
    result = 31 * result + Long.hashCode(down);
    result = 31 * result + Long.hashCode(upRate);
    result = 31 * result + Long.hashCode(downRate);
    result = 31 * result + Long.hashCode(rttMs);
    result = 31 * result + Integer.hashCode(attempt);
    result = 31 * result + Long.hashCode(nextRetryAt);
    result = 31 * result + Boolean.hashCode(tunnelUp);
    return result;
  }

  /**
   * Prints every field in full constructor order, with null references shown as "null".
   */
  @Override public String toString() {
    return "VpnUiState(phase=" + phase + ", serverName=" + serverName + ", serverPublicIp=" + serverPublicIp + ", observedIp=" + observedIp + ", checkingIp=" + checkingIp + ", error=" + error + ", errorDetail=" + errorDetail + ", connectedSince=" + connectedSince + ", up=" + up + ", down=" + down + ", upRate=" + upRate + ", downRate=" + downRate + ", rttMs=" + rttMs + ", attempt=" + attempt + ", nextRetryAt=" + nextRetryAt + ", tunnelUp=" + tunnelUp + ")";
  }
}
