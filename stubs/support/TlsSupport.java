/* Stand-in: Kotlin's closeFinally (close a Closeable, keeping the failure that ended its use) under the name the code calls. */
package support;

import java.io.Closeable;

public final class TlsSupport {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
