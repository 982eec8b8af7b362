/*
 * Tests MaxiCodeReader on symbols the test draws itself. Text becomes codeword values, check words
 * come from GenericGFTest.parity over FIELD_67_64, and chosen codewords are damaged. The modules
 * are then painted into a bitmap, and the decoded text and metadata are checked.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.reedsolomon.GenericGF;
import app.reedsolomon.GenericGFTest;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

import java.util.Arrays;

public class MaxiCodeReaderTest {
    /**
     * Fills every codeword position the text does not reach.
     */
    private static final int PAD = 33;

    /** Code Set A values: A-Z are 1-26; space, digits and most signs keep their ASCII value. */
    private static int[] message(String text, int length) {
        int[] values = new int[length];
        Arrays.fill(values, PAD);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // For example, "AB 1" gives 1, 2, 32, 49. Text longer than length throws
            // ArrayIndexOutOfBoundsException.
            values[i] = c >= 'A' && c <= 'Z' ? c - 'A' + 1 : c;
        }
        return values;
    }

    /** Sets a bit field of the primary message, most significant bit first, at 1-based bit numbers. */
    private static void put(int[] words, byte[] bitNumbers, int value) {
        for (int i = 0; i < bitNumbers.length; i++) {
            if ((value >> (bitNumbers.length - 1 - i) & 1) != 0) {
                int bit = bitNumbers[i] - 1;
                // Bit number 1 is the top bit (32) of word 0, and 7 is the top bit of word 1. For
                // example, numbers {1, 7} with value 2 set only that 32. Bits are only ever set,
                // never cleared.
                words[bit / 6] |= 1 << (5 - bit % 6);
            }
        }
    }

    /**
     * A standard symbol: 10 primary data words and their 10 check words, then 84 secondary data words and 40 check
     * words that protect the even and the odd positions apart, all over GF(64). Each listed codeword is then damaged.
     * The 33 rows of 30 six-bit-numbered modules are drawn 2 pixels a module, odd rows half a module to the right.
     */
    private static BinaryBitmap symbol(int[] primary, int[] secondary, int... damaged) {
        int[] words = new int[144];
        System.arraycopy(primary, 0, words, 0, 10);
        System.arraycopy(GenericGFTest.parity(GenericGF.FIELD_67_64, primary, 10), 0, words, 10, 10);
        System.arraycopy(secondary, 0, words, 20, 84);
        for (int odd = 0; odd < 2; odd++) {
            int[] half = new int[42];
            for (int i = 0; i < 42; i++) {
                // Even secondary positions form one half and odd positions the other. Each half
                // has 42 words, and its 20 check words go back at matching even or odd places from
                // 104 on.
                half[i] = secondary[2 * i + odd];
            }
            int[] check = GenericGFTest.parity(GenericGF.FIELD_67_64, half, 20);
            for (int i = 0; i < 20; i++) {
                words[104 + 2 * i + odd] = check[i];
            }
        }
        for (int index : damaged) {
            // XOR with a nonzero value always changes the word, so each listed index is exactly
            // one codeword error.
            words[index] ^= 0x15;
        }
        int margin = 3;
        // Two pixels per module plus a 3-pixel margin make the image 66 pixels wide and 72 high.
        int width = 60 + 2 * margin;
        int[] pixels = new int[width * (66 + 2 * margin)];
        Arrays.fill(pixels, 0xffffffff);
        for (int row = 0; row < 33; row++) {
            for (int column = 0; column < 30; column++) {
                int bit = q5.a_2.a[row][column];
                // -2 marks the fixed dark modules.
                if (bit >= 0 ? (words[bit / 6] >> (5 - bit % 6) & 1) != 0 : bit == -2) {
                    int x = margin + 2 * column + (row & 1);
                    int y = margin + 2 * row;
                    for (int p : new int[]{0, 1, width, width + 1}) {
                        pixels[y * width + x + p] = 0xff000000;
                    }
                }
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, pixels.length / width, pixels)));
    }

    private static int[] standardPrimary(int mode, int[] message) {
        int[] primary = new int[10];
        primary[0] = mode;
        // Word 0 holds the mode and words 1 to 9 hold the message's first nine values.
        System.arraycopy(message, 0, primary, 1, 9);
        return primary;
    }

    @Test
    public void decodesStandardMessageCorrectingErrors() throws Exception {
        int[] text = message("HELLO FROM THE RELAY 2024", 93);
        // Damages word 3 in the primary and words 30 and 61, one even and one odd secondary
        // position, which gives three errors corrected. 94 equals the 10 primary plus the 84
        // secondary data words.
        BinaryBitmap image = symbol(standardPrimary(4, text), Arrays.copyOfRange(text, 9, 93), 3, 30, 61);
        Result result = new MaxiCodeReader().decode(image, null);
        assertEquals("HELLO FROM THE RELAY 2024", result.getText());
        assertEquals(94, result.getRawBytes().length);
        assertEquals(3, result.getResultMetadata().get(ResultMetadataType.ERRORS_CORRECTED));
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void decodesStructuredCarrierMessage() throws Exception {
        int[] primary = new int[10];
        primary[0] = 2;
        // The expected text shows 1234 padded to five digits and 1 to three, and each field is
        // ended by the GS character 0x1D.
        put(primary, q5.a_2.e, 1234);
        put(primary, q5.a_2.d, 5);
        put(primary, q5.a_2.b, 840);
        put(primary, q5.a_2.c, 1);
        Result result = new MaxiCodeReader().decode(symbol(primary, message("PARCEL", 84)), null);
        assertEquals("01234\u001d840\u001d001\u001dPARCEL", result.getText());
        assertEquals("2", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void rejectsBlankImageAndUnknownMode() {
        int[] blank = new int[40 * 40];
        Arrays.fill(blank, 0xffffffff);
        BinaryBitmap white = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(40, 40, blank)));
        assertThrows(NotFoundException.class, () -> new MaxiCodeReader().decode(white, null));
        int[] text = message("HELLO", 93);
        // Mode 6 with an otherwise valid symbol makes the reader throw FormatException.
        BinaryBitmap image = symbol(standardPrimary(6, text), Arrays.copyOfRange(text, 9, 93));
        assertThrows(FormatException.class, () -> new MaxiCodeReader().decode(image, null));
    }
}
