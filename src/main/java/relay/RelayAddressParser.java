/*
 * Turns user-entered relay text into a RelayAddress. It accepts only http and https and fills in
 * the scheme's default port.
 */
package relay;

import app.strings.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.net.URI;
import java.util.Locale;

public final class RelayAddressParser {
    public static RelayAddress parse(String url) {
        try {
            String trimmed = StringsKt.trim(url).toString();
            String withScheme = !StringsKt.contains(trimmed, "://", false) ? HashUtil.concat("https://", trimmed) : trimmed;
            URI uri = new URI(withScheme);
            String scheme = uri.getScheme();
            // Locale.ROOT lower-casing makes HTTPS and Http match whatever the device locale is.
            String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
            boolean isHttps = Intrinsics.areEqual(lowerScheme, "https");
            boolean tls = true;
            if (!isHttps) {
                if (!Intrinsics.areEqual(lowerScheme, "http")) {
                    throw new IllegalArgumentException("Relay address must start with https://");
                }
                tls = false;
            }
            String host = uri.getHost();
            if (host == null) {
                throw new IllegalArgumentException("Relay address has no host");
            }
            // URI.getHost keeps the brackets on IPv6 literals, so they are stripped here. getPort
            // returns -1 when no port is given, and any port that is not positive becomes 443 with
            // tls or 80 without.
            return new RelayAddress(StringsKt.removeSuffix(StringsKt.removePrefix(host, "["), "]"), uri.getPort() > 0 ? uri.getPort() : tls ? 443 : 80, tls);
        } catch (Throwable aThrowable) {
            throw sneakyThrow(aThrowable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
