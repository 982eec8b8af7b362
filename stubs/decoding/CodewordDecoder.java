/* Stand-in: ZXing's Data Matrix decoder under the name DataMatrixReader uses; hands on to com.google.zxing.datamatrix.decoder.Decoder. */
package decoding;

import barcode.ChecksumException;
import barcode.FormatException;

import com.google.zxing.datamatrix.decoder.Decoder;

import common.BitMatrix;
import common.DecoderResult;

public final class CodewordDecoder {
    private final Decoder decoder = new Decoder();

    /** The reader passes 1; the decoder has nothing to choose. */
    public CodewordDecoder(int kind) {
    }

    public DecoderResult decode(BitMatrix bits) throws FormatException, ChecksumException {
        try {
            return new DecoderResult(decoder.decode(bits.matrix));
        } catch (com.google.zxing.FormatException e) {
            throw new FormatException();
        } catch (com.google.zxing.ChecksumException e) {
            throw new ChecksumException();
        }
    }
}
