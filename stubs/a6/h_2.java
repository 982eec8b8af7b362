/* Stand-in: ZXing's QR Mode under the scrambled name (the modes the encoder writes); b its mode bits, a(version) its count bits, from the real Mode. */
package a6;

import com.google.zxing.qrcode.decoder.Mode;

public enum h_2 {
    NUMERIC,
    ALPHANUMERIC,
    BYTE,
    ECI,
    KANJI,
    FNC1_FIRST_POSITION;

    public final Mode mode = Mode.valueOf(name());
    public final int b = mode.getBits();

    public int a(l_2 version) {
        return mode.getCharacterCountBits(version.version);
    }
}
