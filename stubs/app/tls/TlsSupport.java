/* Stand-in: the toolkit's size packing, under the name the code calls it by. */
package app.tls;

import android.util.Size;

public final class TlsSupport {
    /** Width in the high 32 bits, height in the low, as the toolkit packs an IntSize. */
    public static long packSize(Size size) {
        return ((long) size.getWidth() << 32) | (size.getHeight() & 0xffffffffL);
    }
}
