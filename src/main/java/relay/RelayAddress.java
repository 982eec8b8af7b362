/*
 * An immutable relay endpoint made of host, port and a TLS flag, with equality over all three and
 * a URL-style string form.
 */
package relay;


import app.strings.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RelayAddress {
    public static final RelayAddressParser Companion = new RelayAddressParser();
    public final int port;
    public final boolean tls;

    public RelayAddress(String host, int port, boolean tls) {
        this.tls = tls;
        this.host = host;
        this.port = port;
    }

    public final String host;

    public final String authority() {
        boolean tls = this.tls;
        // The port is left out only when it is the scheme's default. With tls, port 443 gives "h"
        // and 8443 gives "h:8443"; without tls, port 443 gives "h:443".
        return (tls && this.port == 443) || (!tls && this.port == 80) ? this.host : this.host + ":" + this.port;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayAddress)) {
            return false;
        }
        RelayAddress relayAddress = (RelayAddress) other;
        return this.tls == relayAddress.tls && Intrinsics.areEqual(this.host, relayAddress.host) && this.port == relayAddress.port;
    }

    public int hashCode() {
        return Integer.hashCode(this.port) + org.bouncycastle.jce.provider.a_2.b(Boolean.hashCode(this.tls) * 31, 31, this.host);
    }

    public String toString() {
        return HashUtil.concat(this.tls ? "https://" : "http://", authority());
    }
}
