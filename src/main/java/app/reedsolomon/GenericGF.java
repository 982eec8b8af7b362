/*
 * Table-driven arithmetic in a finite field of size elements, used by the Reed-Solomon
 * polynomials. The constructor fills expTable with successive powers of 2, reduced with the
 * primitive value, and logTable with their exponents. This turns multiply and inverse into table
 * lookups on exponents. Shared zero and one polynomials are built here so that GenericGFPoly can
 * return them without allocating.
 */
package app.reedsolomon;

import app.strings.HashUtil;

public final class GenericGF {
    public static final GenericGF FIELD_4201_4096 = new GenericGF(4201, 4096, 1);
    public static final GenericGF FIELD_1033_1024 = new GenericGF(1033, 1024, 1);
    public static final GenericGF FIELD_67_64 = new GenericGF(67, 64, 1);
    public static final GenericGF FIELD_19_16 = new GenericGF(19, 16, 1);
    public static final GenericGF FIELD_285_256 = new GenericGF(285, 256, 0);
    public static final GenericGF FIELD_301_256 = new GenericGF(301, 256, 1);
    public static final GenericGF FIELD_DEFAULT = FIELD_301_256;
    public static final GenericGF FIELD_SMALL = FIELD_67_64;
    public final int primitive;
    public final int size;

    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;
    public final GenericGFPoly one;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];
        // Doubling shifts left, and once the value reaches size, the primitive is XORed in and the
        // result masked to the field width. With size 16 and primitive 19, the table runs 1, 2, 4,
        // 8, then 16 xor 19 = 3, then 6, 12, 11.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only the first size - 1 powers are recorded. logTable[0] stays 0 and is not a real
        // logarithm, so multiply and inverse handle zero before any lookup.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
        one = new GenericGFPoly(this, new int[]{1});
    }

    /**
     * Returns coefficient times x^degree. Index 0 holds the highest degree, so every later entry
     * stays zero.
     */
    public final GenericGFPoly monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Picks the element whose exponent is size - 1 minus a's exponent, so the two exponents
        // sum to size - 1; zero has no inverse and throws.
        return expTable[size - logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds exponents modulo size - 1. In the 16-element field, 3 (exponent 4) times 8
        // (exponent 3) gives expTable[7], which is 11.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        // Prints the primitive in hex and then the size, for example GF(0x13,16).
        return HashUtil.finishWithChar(new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(','), size, ')');
    }
}
