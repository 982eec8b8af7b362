/*
 * Decodes a MaxiCode symbol from a binary image. It finds the bounding box of nonzero bits,
 * samples a 30 by 33 grid inside that box, and packs the grid bits into 144 six-bit codewords
 * through a per-cell table. The results of the corrector calls over codeword ranges are summed
 * into the error count. The low four bits of codeword 0 pick the mode, which fixes the remaining
 * corrector arguments, the data length and how the text is built, and modes 2 and 3 prepend a
 * structured code and two three-digit numbers. Hints are never read.
 */
package app.barcode;

import a6.e_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final e_2 reedSolomonDecoder = new e_2(2);

    @Override // com.google.zxing.Reader
    public final Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override // com.google.zxing.Reader
    public final Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        j5.b_2 matrix = new j5.b_2(image.getBlackMatrix());
        // left and top start at matrix.a and matrix.b, and right and bottom start at -1. Each
        // nonzero word tightens them, and a scan that finds none leaves right and bottom at -1 for
        // the check below.
        int left = matrix.a;
        int top = matrix.b;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < matrix.b; y++) {
            for (int word = 0; word < matrix.c; word++) {
                int bits = matrix.d[(matrix.c * y) + word];
                if (bits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int wordX = word * 32;
                    // A word that starts at or past left cannot lower it, so the scan is skipped.
                    // Otherwise, shifting left by 31 - bit stays zero until bit reaches the lowest
                    // set bit, so bits 0b1000 stops at bit 3.
                    if (wordX < left) {
                        int bit = 0;
                        while ((bits << (31 - bit)) == 0) {
                            bit++;
                        }
                        int x = bit + wordX;
                        if (x < left) {
                            left = x;
                        }
                    }
                    // This mirrors the left case: the unsigned shift counts down from 31 to the
                    // highest set bit, so 0b1000 gives wordX + 3.
                    if (wordX + 31 > right) {
                        int bit = 31;
                        while ((bits >>> bit) == 0) {
                            bit--;
                        }
                        int x = wordX + bit;
                        if (x > right) {
                            right = x;
                        }
                    }
                }
            }
        }
        int[] box = (right < left || bottom < top) ? null : new int[]{left, top, (right - left) + 1, (bottom - top) + 1};
        if (box == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int boxLeft = box[0];
        int boxTop = box[1];
        int boxWidth = box[2];
        int boxHeight = box[3];
        // Samples a 30x33 grid of modules; odd rows are shifted by half a module.
        int rowSize = (30 + 31) / 32;
        // rowSize is (30 + 31) / 32 = 1, so each grid row is one int and column n is its bit n.
        int[] grid = new int[rowSize * 33];
        for (int row = 0; row < 33; row++) {
            // Each row samples the middle of its band, clamped inside the box: with boxHeight 66,
            // row 0 uses offset (33 + 0) / 33 = 1 and row 32 uses (33 + 2112) / 33 = 65.
            int sampleY = Math.min(((boxHeight / 2) + (row * boxHeight)) / 33, boxHeight - 1) + boxTop;
            for (int column = 0; column < 30; column++) {
                // Columns use the same centring on x, plus boxWidth / 2 on odd rows: with boxWidth
                // 60, column 0 uses offset 30 / 30 = 1 on even rows and 60 / 30 = 2 on odd rows.
                if (matrix.b(Math.min(((column * boxWidth) + (boxWidth / 2) + (((row & 1) * boxWidth) / 2)) / 30, boxWidth - 1) + boxLeft, sampleY)) {
                    grid[column / 32 + row * rowSize] |= 1 << (column & 0x1f);
                }
            }
        }
        e_2 corrector = this.reedSolomonDecoder;
        corrector.getClass();
        byte[] codewords = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] bitNumbers = q5.a_2.a[row];
            for (int column = 0; column < 30; column++) {
                int bitNumber = bitNumbers[column];
                if (bitNumber >= 0 && ((grid[column / 32 + row * rowSize] >>> (column & 0x1f)) & 1) != 0) {
                    // Each codeword takes six bits, the first one most significant: bit number 13
                    // sets 1 << (5 - 1) = 0x10 in codewords[2].
                    int index = bitNumber / 6;
                    codewords[index] = (byte) ((1 << (5 - (bitNumber % 6))) | codewords[index]);
                }
            }
        }
        int errorsCorrected = corrector.a(codewords, 0, 10, 10, 0);
        byte[] dataCodewords;
        int mode = codewords[0] & 15;
        if (mode == 2 || mode == 3 || mode == 4) {
            // 84 + 40 here and 68 + 56 for mode 5 both make 124, and 20 + 124 = 144, the codeword
            // count. The data array holds 10 plus 84 or 68.
            errorsCorrected = errorsCorrected + corrector.a(codewords, 20, 84, 40, 1) + corrector.a(codewords, 20, 84, 40, 2);
            dataCodewords = new byte[94];
        } else {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            errorsCorrected = errorsCorrected + corrector.a(codewords, 20, 68, 56, 1) + corrector.a(codewords, 20, 68, 56, 2);
            dataCodewords = new byte[78];
        }
        // Indexes 10 to 19 are skipped: the first 10 codewords come from the start and the rest
        // from index 20 on.
        System.arraycopy(codewords, 0, dataCodewords, 0, 10);
        System.arraycopy(codewords, 20, dataCodewords, 10, dataCodewords.length - 10);
        StringBuilder sb = new StringBuilder(144);
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    sb.append(q5.a_2.b(1, 77, dataCodewords));
                }
            } else {
                sb.append(q5.a_2.b(1, 93, dataCodewords));
            }
        } else {
            String structuredCode;
            if (mode == 2) {
                int codeValue = q5.a_2.a(dataCodewords, q5.a_2.e);
                int codeLength = q5.a_2.a(dataCodewords, q5.a_2.d);
                // Longer lengths are rejected because the pattern has only 10 zeros to cut from;
                // length 5 and value 123 give 00123.
                if (codeLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                structuredCode = new DecimalFormat("0000000000".substring(0, codeLength)).format(codeValue);
            } else {
                byte[][] codeBits = q5.a_2.f;
                StringBuilder codeBuilder = new StringBuilder(6);
                for (int i = 0; i < 6; i++) {
                    codeBuilder.append(q5.a_2.g[0].charAt(q5.a_2.a(dataCodewords, codeBits[i])));
                }
                structuredCode = codeBuilder.toString();
            }
            NumberFormat decimalFormat = new DecimalFormat("000");
            String firstNumber = decimalFormat.format(q5.a_2.a(dataCodewords, q5.a_2.b));
            String secondNumber = decimalFormat.format(q5.a_2.a(dataCodewords, q5.a_2.c));
            sb.append(q5.a_2.b(10, 84, dataCodewords));
            // The structured fields go after the 9-character message header when it is present.
            if (sb.toString().startsWith("[)>\u001e01\u001d")) {
                // The checked prefix is seven characters long, so inserting at 9 also passes the
                // two characters that follow it. Character 29 ends each inserted field.
                sb.insert(9, structuredCode + (char) 29 + firstNumber + (char) 29 + secondNumber + (char) 29);
            } else {
                sb.insert(0, structuredCode + (char) 29 + firstNumber + (char) 29 + secondNumber + (char) 29);
            }
        }
        String text = sb.toString();
        String level = String.valueOf(mode);
        Result result = new Result(text, dataCodewords, NO_POINTS, BarcodeFormat.MAXICODE);
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errorsCorrected);
        if (level != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, level);
        }
        return result;
    }

    @Override // com.google.zxing.Reader
    public final void reset() {
    }
}
