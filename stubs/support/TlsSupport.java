/* Stand-in: Kotlin's closeFinally (close a Closeable, keeping the failure that ended its use) and the toolkit's TextUnit packing, under the name the code calls. */
package support;

import java.io.Closeable;

public final class TlsSupport {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // pack(unitType, value): the type tag above the float's raw bits
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
