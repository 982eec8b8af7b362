/*
 * Exercises the project's GenericGF and GenericGFPoly. It checks multiplication and inverses in
 * every predefined field, then polynomial arithmetic against a Reed-Solomon encoding of a known QR
 * example. Finally ZXing's decoder repairs damage in a codeword built with this file's parity.
 */
package app.reedsolomon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import org.junit.Test;

public class GenericGFTest {
    /** The check words of a systematic Reed-Solomon code: the remainder of data(x) * x^ecCount divided by the generator. */
    public static int[] parity(GenericGF field, int[] data, int ecCount) {
        // The generator is the product of (x + expTable[i + generatorBase]) for i from 0 to
        // ecCount-1, so it has degree ecCount and those powers as roots. In characteristic 2,
        // minus equals plus, so {1, a} stands for x + a.
        GenericGFPoly generator = field.one;
        for (int i = 0; i < ecCount; i++) {
            generator = generator.multiply(new GenericGFPoly(field, new int[]{1, field.expTable[i + field.generatorBase]}));
        }
        // Multiplying by x^ecCount moves the data up and leaves ecCount zero low terms for the
        // check words.
        GenericGFPoly remainder = new GenericGFPoly(field, data.clone()).multiplyByMonomial(ecCount, 1);
        // The generator's leading coefficient is 1 by construction; dividing by its inverse keeps
        // the reduction step general anyway.
        int inverseLeading = field.inverse(generator.getCoefficient(ecCount));
        // Long division: each pass adds a scaled, shifted generator that cancels the top term
        // (adding equals subtracting here). The loop stops once the degree falls below ecCount or
        // the remainder is zero.
        while (!remainder.isZero() && remainder.getDegree() >= ecCount) {
            int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
            remainder = remainder.add(generator.multiplyByMonomial(remainder.getDegree() - ecCount, scale));
        }
        int[] check = new int[ecCount];
        // Coefficients run from the highest degree down, and leading zeros are dropped. A shorter
        // remainder is therefore copied right-aligned, with zeros padding the front of check.
        System.arraycopy(remainder.coefficients, 0, check, ecCount - remainder.coefficients.length, remainder.coefficients.length);
        return check;
    }

    @Test
    public void everyFieldMultipliesAndInverts() {
        GenericGF[] fields = {GenericGF.FIELD_4201_4096, GenericGF.FIELD_1033_1024, GenericGF.FIELD_67_64, GenericGF.FIELD_19_16,
                GenericGF.FIELD_285_256, GenericGF.FIELD_301_256};
        for (GenericGF field : fields) {
            for (int a = 1; a < field.size; a++) {
                // Every nonzero element is tried, so the inverse of each one is checked
                // exhaustively.
                assertEquals(field + " " + a, 1, field.multiply(a, field.inverse(a)));
                assertEquals(a, field.multiply(a, 1));
            }
            assertEquals(0, field.multiply(0, 7));
            assertThrows(ArithmeticException.class, () -> field.inverse(0));
        }
        // x^8 = x^4 + x^3 + x^2 + 1 in the QR field, x^6 = x + 1 in the MaxiCode field.
        assertEquals(0x1d, GenericGF.FIELD_285_256.multiply(0x80, 2));
        assertEquals(3, GenericGF.FIELD_67_64.multiply(32, 2));
    }

    @Test
    public void polynomialsDivideAndEvaluateAsReedSolomonNeeds() throws Exception {
        GenericGF field = GenericGF.FIELD_285_256;
        // The QR code standard's worked example: "01234567" at version 1-M.
        int[] data = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17};
        int[] check = parity(field, data, 10);
        assertArrayEquals(new int[]{196, 35, 39, 119, 235, 215, 231, 226, 93, 23}, check);

        int[] codeword = new int[26];
        System.arraycopy(data, 0, codeword, 0, 16);
        System.arraycopy(check, 0, codeword, 16, 10);
        GenericGFPoly poly = new GenericGFPoly(field, codeword.clone());
        for (int i = 0; i < 10; i++) {
            // A codeword is a multiple of the generator, so it is zero at each generator root.
            // Since expTable[i] is used without an offset, this passes only when the field's
            // generator base is 0.
            assertEquals(0, poly.evaluateAt(field.expTable[i]));
        }
        // Evaluating at 0 leaves only the constant term, which is the last check word, 23.
        assertEquals(23, poly.evaluateAt(0));
        int xor = 0;
        for (int c : codeword) {
            xor ^= c;
        }
        // At x=1 every power is 1, so the value is the sum of all words, and addition here is XOR.
        assertEquals(xor, poly.evaluateAt(1));
        assertEquals(field.multiply(poly.evaluateAt(9), 5), poly.scale(5).evaluateAt(9));

        // ZXing's decoder repairs five damaged words of the codeword built here.
        int[] received = codeword.clone();
        for (int i : new int[]{0, 5, 12, 20, 25}) {
            received[i] ^= 0x5a;
        }
        // Ten check words correct up to five errors, which is exactly the number of words damaged
        // here.
        new ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.QR_CODE_FIELD_256).decode(received, 10);
        assertArrayEquals(codeword, received);

        assertTrue(poly.add(poly).isZero());
        // Leading zero coefficients are stripped, so {0, 0, 3} is the constant 3, of degree 0.
        assertEquals(0, new GenericGFPoly(field, new int[]{0, 0, 3}).getDegree());
        assertTrue(poly.multiply(field.zero).isZero());
        // A monomial with coefficient 0 is the zero polynomial, whatever its degree.
        assertTrue(field.monomial(4, 0).isZero());
        // Adding polynomials from different fields is refused.
        assertThrows(IllegalArgumentException.class, () -> poly.add(GenericGF.FIELD_301_256.one));
        assertThrows(IllegalArgumentException.class, () -> poly.multiplyByMonomial(-1, 1));
    }
}
