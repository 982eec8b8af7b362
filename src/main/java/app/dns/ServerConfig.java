/*
 * Settings that one server session runs with: relay, session id, host secret, access token bytes,
 * advertised name, and the auto-approval and LAN flags. It also provides field-by-field equality,
 * hashing and text.
 */
package app.dns;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/** Configuración de sesión de servidor. */
public final class ServerConfig {

    public final String relay;
    public final String sessionId;
    public final String hostSecret;
    /**
     * Compared in ClientSession.onText against the decoded token from the client's Hello.
     */
    public final byte[] token;
    public final String serverName;
    /**
     * When true, a client with a valid token is registered without waiting for user approval;
     * trusted fingerprints skip approval either way.
     */
    public final boolean autoApprove;
    public final boolean allowLan;

    public static final ServerConfigCompanion Companion = new ServerConfigCompanion();

    public ServerConfig(String relay, String sessionId, String hostSecret, byte[] token, String serverName,
            boolean autoApprove, boolean allowLan) {
        this.relay = relay;
        this.sessionId = sessionId;
        this.hostSecret = hostSecret;
        this.token = token;
        this.serverName = serverName;
        this.autoApprove = autoApprove;
        this.allowLan = allowLan;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerConfig)) {
            return false;
        }
        ServerConfig other = (ServerConfig) o;
        if (!Intrinsics.areEqual(relay, other.relay)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(hostSecret, other.hostSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverName, other.serverName)) {
            return false;
        }
        if (autoApprove != other.autoApprove) {
            return false;
        }
        return allowLan == other.allowLan;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31; the token contributes
        // by its content, through Arrays.hashCode.
        int base = org.bouncycastle.jce.provider.a_2.b(org.bouncycastle.jce.provider.a_2.b(relay.hashCode() * 31, 31, sessionId), 31, hostSecret);
        int result = org.bouncycastle.jce.provider.a_2.c(org.bouncycastle.jce.provider.a_2.b((Arrays.hashCode(token) + base) * 31, 31, serverName), 31, autoApprove);
        return Boolean.hashCode(allowLan) + result;
    }

    @Override
    public final String toString() {
        // The token is printed as its list of bytes, for example [1, 2, 3].
        String tokenText = Arrays.toString(token);
        return "ServerConfig(relay=" + relay + ", sessionId=" + sessionId + ", hostSecret=" + hostSecret + ", token=" + tokenText + ", serverName=" + serverName + ", autoApprove=" + autoApprove + ", allowLan=" + allowLan + ")";
    }
}
