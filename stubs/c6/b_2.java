/* Stand-in: ZXing's QR Encoder helpers under the scrambled name (package-private in ZXing, reached by reflection): a the
 * alphanumeric table, b the default byte-mode charset, a(...) appendBytes, b(text) isOnlyDoubleByteKanji, c(...) willFit. */
package c6;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.Encoder;

import java.nio.charset.Charset;

public final class b_2 {
    public static final int[] a = (int[]) QrInternals.field(Encoder.class, null, "ALPHANUMERIC_TABLE");
    public static final Charset b = (Charset) QrInternals.field(Encoder.class, null, "DEFAULT_BYTE_MODE_ENCODING");

    public static void a(String content, Mode mode, BitArray bits, Charset charset) throws WriterException {
        QrInternals.call(Encoder.class, null, "appendBytes", content, mode, bits, charset);
    }

    public static boolean b(String content) {
        return (Boolean) QrInternals.value(Encoder.class, null, "isOnlyDoubleByteKanji", content);
    }

    public static boolean c(int bits, Version version, ErrorCorrectionLevel level) {
        return (Boolean) QrInternals.value(Encoder.class, null, "willFit", bits, version, level);
    }
}
