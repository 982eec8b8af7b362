/* Stand-in: ZXing's QR MatrixUtil.buildMatrix (b) and MaskUtil's rule-1 penalty (a) under the scrambled name; package-private in ZXing, reached by reflection. */
package c6;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

public final class c_2 {
    private static final Class<?> MATRIX_UTIL = QrInternals.type("MatrixUtil");
    private static final Class<?> MASK_UTIL = QrInternals.type("MaskUtil");

    public static void b(j5.a_2 bits, ErrorCorrectionLevel level, Version version, int maskPattern, app.flow.i1_2 matrix) throws WriterException {
        QrInternals.call(MATRIX_UTIL, null, "buildMatrix", bits.array, level, version, maskPattern, matrix.matrix);
    }

    public static int a(app.flow.i1_2 matrix, boolean horizontal) {
        return (Integer) QrInternals.value(MASK_UTIL, null, "applyMaskPenaltyRule1Internal", matrix.matrix, horizontal);
    }
}
