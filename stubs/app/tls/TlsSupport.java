/* Stand-in: kotlinx-serialization's buildSerialDescriptor (handed on to the real one) and the toolkit's size packing, under the name the code calls them by. */
package app.tls;

import android.util.Size;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class TlsSupport {
    public static SerialDescriptor createDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** Width in the high 32 bits, height in the low, as the toolkit packs an IntSize. */
    public static long packSize(Size size) {
        return ((long) size.getWidth() << 32) | (size.getHeight() & 0xffffffffL);
    }
}
