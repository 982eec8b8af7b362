/* Stand-in: ZXing's DecoderResult under the name DataMatrixReader reads; its fields are read from a real com.google.zxing.common.DecoderResult. */
package common;

import java.util.List;

public final class DecoderResult {
    public final String text;
    public final byte[] rawBytes;
    public final List byteSegments;
    public final String ecLevel;
    public final Object errorsCorrected;
    public final int symbologyModifier;

    public DecoderResult(com.google.zxing.common.DecoderResult result) {
        text = result.getText();
        rawBytes = result.getRawBytes();
        byteSegments = result.getByteSegments();
        ecLevel = result.getECLevel();
        errorsCorrected = result.getErrorsCorrected();
        symbologyModifier = result.getSymbologyModifier();
    }
}
