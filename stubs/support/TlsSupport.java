/* Stand-in: the toolkit's TextUnit packing and a drawable resource (androidx.core's ContextCompat), under the name the code calls. */
package support;

public final class TlsSupport {
    /** A text unit: the type tag (already at bit 32) over the value's float bits. */
    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
