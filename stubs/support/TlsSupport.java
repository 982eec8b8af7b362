/* Stand-in: Kotlin's closeFinally (close a Closeable, keeping the failure that ended its use) the toolkit's TextUnit packing and a drawable resource (androidx.core's ContextCompat), under the name the code calls. */
package support;

import java.io.Closeable;

public final class TlsSupport {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** A text unit: the type tag (already at bit 32) over the value's float bits. */
    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
