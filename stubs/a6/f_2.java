/* Stand-in: ZXing's QR ErrorCorrectionLevel under the scrambled name; each level names the real one (level), in ZXing's order. */
package a6;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public enum f_2 {
    L,
    M,
    Q,
    H;

    public final ErrorCorrectionLevel level = ErrorCorrectionLevel.valueOf(name());
}
