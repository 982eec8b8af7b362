/*
 * Comparator with two behaviours chosen by mode. Mode 0 orders InetAddress values with IPv4 ahead
 * of IPv6, and any other mode orders TrustedDevice values newest first by addedAt.
 */
package app.dns;

import app.model.TrustedDevice;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Modo 0: IPv4 antes que IPv6; otro modo: dispositivos de confianza, los más recientes primero. */
public final class ConnectionComparator implements Comparator<Object> {
    public final int mode;

    public ConnectionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (mode) {
            case 0 -> {
                // IPv6 maps to 1 and IPv4 to 0, so IPv4 sorts first and two addresses of the same
                // family compare equal.
                int a = (InetAddress) first instanceof Inet6Address ? 1 : 0;
                int b = (InetAddress) second instanceof Inet6Address ? 1 : 0;
                return ComparisonsKt.compareValues(a, b);
            }
            default -> {
                // The arguments are swapped to give descending order: an addedAt of 200 comes
                // before 100.
                return ComparisonsKt.compareValues(((TrustedDevice) second).addedAt, ((TrustedDevice) first).addedAt);
            }
        }
    }
}
