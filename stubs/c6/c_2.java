/* Stand-in: ZXing's QR MatrixUtil.buildMatrix (b) and MaskUtil's rule-1 penalty (a) under the scrambled name; package-private in ZXing, reached by reflection. */
package c6;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class c_2 {
    private static final Class<?> MATRIX_UTIL = QrInternals.type("MatrixUtil");
    private static final Class<?> MASK_UTIL = QrInternals.type("MaskUtil");

    public static void b(BitArray bits, ErrorCorrectionLevel level, Version version, int maskPattern, ByteMatrix matrix) throws WriterException {
        QrInternals.call(MATRIX_UTIL, null, "buildMatrix", bits, level, version, maskPattern, matrix);
    }

    public static int a(ByteMatrix matrix, boolean horizontal) {
        return (Integer) QrInternals.value(MASK_UTIL, null, "applyMaskPenaltyRule1Internal", matrix, horizontal);
    }
}
