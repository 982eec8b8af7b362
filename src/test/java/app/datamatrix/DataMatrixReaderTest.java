/*
 * Encodes a fixed text with ZXing's Data Matrix writer and draws it into a padded pixel image. It
 * then checks that the project's DataMatrixReader reads the image back in two ways: with the
 * pure-barcode hint, and through detection on a copy turned a quarter. An image with no symbol
 * must be refused with NotFoundException in both modes.
 */
package app.datamatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class DataMatrixReaderTest {
    private static final String TEXT = "garbenix://join?relay=local&s=42";
    /**
     * A raw Map is used so it can be passed straight as the hints argument. PURE_BARCODE reads the
     * image as nothing but the symbol, so no corner points come back (checked at the first
     * decode).
     */
    private static final Map PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    /** The symbol drawn 4 pixels a module inside a white margin, turned a quarter when asked. */
    private static BinaryBitmap image(BitMatrix symbol, boolean turned) {
        // Each module becomes a 4x4 block with a 20-pixel white border on every side; a 16x16
        // symbol, for example, gives 16*4+40 = 104 pixels. The canvas is square, so the turned
        // copy fits as well.
        int size = Math.max(symbol.getWidth(), symbol.getHeight()) * 4 + 40;
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, 0xffffffff);
        for (int y = 0; y < symbol.getHeight() * 4; y++) {
            for (int x = 0; x < symbol.getWidth() * 4; x++) {
                if (symbol.get(x / 4, y / 4)) {
                    // When turned, symbol pixel (x, y) goes to row 20+x, column size-21-y, which
                    // is a clockwise quarter turn. For example, y=0 lands in column size-21, the
                    // last column before the 20-pixel right margin.
                    pixels[turned ? (20 + x) * size + size - 21 - y : (20 + y) * size + 20 + x] = 0xff000000;
                }
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)));
    }

    @Test
    public void decodesWriterSymbolPureOrFound() throws Exception {
        BitMatrix symbol = new DataMatrixWriter().encode(TEXT, com.google.zxing.BarcodeFormat.DATA_MATRIX, 0, 0);
        Result pure = new DataMatrixReader().decode(image(symbol, false), PURE);
        assertEquals(TEXT, pure.getText());
        assertEquals(0, pure.getResultPoints().length);
        assertEquals("]d1", pure.getResultMetadata().get(ResultMetadataType.SYMBOLOGY_IDENTIFIER));
        assertEquals(0, pure.getResultMetadata().get(ResultMetadataType.ERRORS_CORRECTED));

        // Null hints make the reader use the detector path. That path must find the symbol despite
        // the quarter turn, and it reports the symbol's four corner points.
        Result found = new DataMatrixReader().decode(image(symbol, true), null);
        assertEquals(TEXT, found.getText());
        assertEquals(4, found.getResultPoints().length);
    }

    @Test
    public void rejectsImageWithoutSymbol() {
        // An empty 10x10 matrix draws no dark pixels, so the canvas is 80 pixels of plain white
        // for both paths to search.
        BinaryBitmap blank = image(new BitMatrix(10, 10), false);
        assertThrows(NotFoundException.class, () -> new DataMatrixReader().decode(blank, PURE));
        assertThrows(NotFoundException.class, () -> new DataMatrixReader().decode(blank, null));
    }
}
