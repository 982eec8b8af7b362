/* Stand-in: ZXing's Reader interface under the name DataMatrixReader implements. */
package barcode;

import java.util.Map;

public interface Reader {
    Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException;

    void reset();
}
