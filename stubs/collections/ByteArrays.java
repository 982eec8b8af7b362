/* Stand-in: Kotlin's ByteArray.copyOfRange under the name the code calls. */
package collections;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
