/*
 * Immutable snapshot of the exit node screen, held in ExitNodeController.serverState and replaced
 * whole rather than changed in place. The mask constructor builds defaults. copy builds a new
 * snapshot where each set mask bit keeps the old field and each clear bit takes the argument.
 * equals and hashCode cover all seventeen fields, so a StateFlow holding it skips a copy equal to
 * the current value.
 */
package app.vpn.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** Whether the on-device server (exit node) is running, plus its relay, code and usage. */
public final class ServerUiState {
  /**
   * The mask constructor sets clients and pending to EmptyList. hashCode reads both without a null
   * check.
   */
  public final List clients;
  public final String code;
  public final String fingerprint;
  public final String link;
  public final boolean ipv6;
  public final String relayError;
  public final RelayState relay;
  public final boolean running;
  public final String serverName;
  public final String relayUrl;
  public final String publicIp;
  public final List pending;
  /**
   * The mask constructor zeroes all four traffic counters. copy can replace each one on its own
   * through masks 4096 to 32768.
   */
  public final long downRate;
  public final long upRate;
  /**
   * copy always carries startedAt over from state. Only a constructor sets it, and mask 65536 in
   * the mask constructor forces it to 0.
   */
  public final long startedAt;
  public final long totalDown;
  public final long totalUp;

  /**
   * Stores every argument unchecked. relay, relayUrl, serverName, fingerprint, clients and pending
   * must be non-null, because hashCode dereferences them directly.
   */
  public ServerUiState(boolean running, RelayState relay, String relayError, String relayUrl,
      String code, String link, String serverName, String fingerprint, String publicIp, boolean ipv6,
      List clients, List pending, long totalUp, long totalDown, long upRate, long downRate, long startedAt) {
    this.running = running;
    this.relay = relay;
    this.relayError = relayError;
    this.relayUrl = relayUrl;
    this.code = code;
    this.link = link;
    this.serverName = serverName;
    this.fingerprint = fingerprint;
    this.publicIp = publicIp;
    this.ipv6 = ipv6;
    this.clients = clients;
    this.pending = pending;
    this.totalUp = totalUp;
    this.totalDown = totalDown;
    this.upRate = upRate;
    this.downRate = downRate;
    this.startedAt = startedAt;
  }

  /**
   * Mask value 1 set gives running false, clear gives true. Values 2 to 128 replace relay,
   * relayError, relayUrl, code, link, serverName and fingerprint with STOPPED, null, "", null,
   * null, "" and "". 65536 zeroes startedAt. publicIp is always null, ipv6 false, the lists empty
   * and the counters 0. ExitNodeController passes 131071, so every bit is set, all arguments are
   * ignored and running is false.
   */
  public ServerUiState(RelayState relay, String relayError, String relayUrl, String code,
      String link, String serverName, String fingerprint, long startedAt, int flags) {
    this((flags & 1) == 0,
        (flags & 2) != 0 ? RelayState.STOPPED : relay,
        (flags & 4) != 0 ? null : relayError,
        (flags & 8) != 0 ? "" : relayUrl,
        (flags & 16) != 0 ? null : code,
        (flags & 32) != 0 ? null : link,
        (flags & 64) != 0 ? "" : serverName,
        (flags & 128) != 0 ? "" : fingerprint,
        null,
        false,
        EmptyList.INSTANCE,
        EmptyList.INSTANCE,
        0,
        0,
        0,
        0,
        (flags & 65536) != 0 ? 0 : startedAt);
  }

  /**
   * running, relayUrl, code, link, serverName, fingerprint and startedAt always come from state,
   * so masks 1, 8, 16, 32, 64, 128 and 65536 do nothing here. Example: 130303 is 131071 minus 256
   * and 512, so it keeps relay, relayError, the lists and the counters, and takes the new publicIp
   * and ipv6.
   */
  public static ServerUiState copy(ServerUiState state, RelayState relay, String relayError, String publicIp,
      boolean ipv6, List clients, List pending, long totalUp, long totalDown, long upRate,
      long downRate, int flags) {
    boolean newRunning = state.running;
    return new ServerUiState(
        newRunning,
        ((flags & 2) != 0 ? state.relay : relay),
        (flags & 4) != 0 ? state.relayError : relayError,
        state.relayUrl,
        state.code,
        state.link,
        state.serverName,
        state.fingerprint,
        (flags & 256) != 0 ? state.publicIp : publicIp,
        (flags & 512) != 0 ? state.ipv6 : ipv6,
        (flags & 1024) != 0 ? state.clients : clients,
        (flags & 2048) != 0 ? state.pending : pending,
        (flags & 4096) != 0 ? state.totalUp : totalUp,
        (flags & 8192) != 0 ? state.totalDown : totalDown,
        (flags & 16384) != 0 ? state.upRate : upRate,
        (flags & 32768) != 0 ? state.downRate : downRate,
        state.startedAt);
  }

  /**
   * The enum and primitive fields compare with ==, and strings and lists with null-tolerant
   * Intrinsics.areEqual. Lists with equal contents therefore make equal snapshots.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ServerUiState)) return false;
    ServerUiState other = (ServerUiState) o;
    if (this.running != other.running) return false;
    if (this.relay != other.relay) return false;
    if (!Intrinsics.areEqual(this.relayError, other.relayError)) return false;
    if (!Intrinsics.areEqual(this.relayUrl, other.relayUrl)) return false;
    if (!Intrinsics.areEqual(this.code, other.code)) return false;
    if (!Intrinsics.areEqual(this.link, other.link)) return false;
    if (!Intrinsics.areEqual(this.serverName, other.serverName)) return false;
    if (!Intrinsics.areEqual(this.fingerprint, other.fingerprint)) return false;
    if (!Intrinsics.areEqual(this.publicIp, other.publicIp)) return false;
    if (this.ipv6 != other.ipv6) return false;
    if (!Intrinsics.areEqual(this.clients, other.clients)) return false;
    if (!Intrinsics.areEqual(this.pending, other.pending)) return false;
    if (this.totalUp != other.totalUp) return false;
    if (this.totalDown != other.totalDown) return false;
    if (this.upRate != other.upRate) return false;
    if (this.downRate != other.downRate) return false;
    if (this.startedAt != other.startedAt) return false;
    return true;
  }

  /**
   * Combines the fields in full constructor order with multiplier 31. Only relayError, code, link
   * and publicIp have a null check; a null in any other reference field throws.
   */
  @Override public int hashCode() {
    int result = Boolean.hashCode(running);
    result = 31 * result + relay.hashCode();
    result = 31 * result + (relayError == null ? 0 : relayError.hashCode());
    result = 31 * result + relayUrl.hashCode();
    result = 31 * result + (code == null ? 0 : code.hashCode());
    result = 31 * result + (link == null ? 0 : link.hashCode());
    result = 31 * result + serverName.hashCode();
    result = 31 * result + fingerprint.hashCode();
    result = 31 * result + (publicIp == null ? 0 : publicIp.hashCode());
    result = 31 * result + Boolean.hashCode(ipv6);
    result = 31 * result + clients.hashCode();
    result = 31 * result + pending.hashCode();
    result = 31 * result + Long.hashCode(totalUp);
    result = 31 * result + Long.hashCode(totalDown);
    result = 31 * result + Long.hashCode(upRate);
    result = 31 * result + Long.hashCode(downRate);
    result = 31 * result + Long.hashCode(startedAt);
    return result;
  }

  /**
   * Prints every field in full constructor order. clients and pending print through their own
   * toString.
   */
  @Override public String toString() {
    return "ServerUiState(running=" + running + ", relay=" + relay + ", relayError=" + relayError + ", relayUrl=" + relayUrl + ", code=" + code + ", link=" + link + ", serverName=" + serverName + ", fingerprint=" + fingerprint + ", publicIp=" + publicIp + ", ipv6=" + ipv6 + ", clients=" + clients + ", pending=" + pending + ", totalUp=" + totalUp + ", totalDown=" + totalDown + ", upRate=" + upRate + ", downRate=" + downRate + ", startedAt=" + startedAt + ")";
  }
}
