/*
 * Polynomial whose coefficients are elements of one GenericGF, stored highest degree first with
 * leading zeros removed, so the zero polynomial is exactly {0}. Addition is coefficient-wise XOR,
 * multiplication XORs together the field products of all term pairs, and evaluation uses Horner's
 * rule. add and multiply refuse operands from different fields, and the operations return a new
 * polynomial or one of the field's shared constants.
 */
package app.reedsolomon;

public final class GenericGFPoly {
    public final GenericGF field;
    /**
     * After construction, index 0 is non-zero unless the polynomial is zero.
     */
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array is refused. Leading zeros are dropped by copying the tail, so {0, 0, 5,
        // 1} becomes {5, 1}, and an all-zero array becomes {0}. An array without a leading zero is
        // kept as passed, not copied, so callers must not change it afterwards.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
                return;
            }
            this.coefficients = new int[coefficientsLength - firstNonZero];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
        } else {
            this.coefficients = coefficients;
        }
    }

    public final GenericGFPoly add(GenericGFPoly other) {
        // Both polynomials must use the same field object; a zero operand returns the other one
        // unchanged.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // The shorter array is aligned to the low-degree end: the top lengthDiff coefficients are
        // copied and the rest are XORed. {1, 2, 3} + {5, 7} gives lengthDiff 1 and {1, 2^5, 3^7} =
        // {1, 7, 4}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = (smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i]);
        }
        // The constructor strips any leading zeros left where equal top terms cancel.
        return new GenericGFPoly(field, sumDiff);
    }

    public final int evaluateAt(int a) {
        int i = 0;
        // At 0 the value is the constant term. At 1 every power is 1, so the value is the XOR of
        // all coefficients.
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] coefficients = this.coefficients;
        if (a == 1) {
            int result = 0;
            int length = coefficients.length;
            while (i < length) {
                result ^= coefficients[i];
                i++;
            }
            return result;
        }
        // Horner's rule from the highest degree: for {1, 2}, meaning x + 2, the loop yields
        // multiply(a, 1) ^ 2.
        int result = coefficients[0];
        int size = coefficients.length;
        for (i = 1; i < size; i++) {
            result = (field.multiply(a, result) ^ coefficients[i]);
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        // Degrees count from the low end, so degree 0 reads the last element; a degree below 0 or
        // above getDegree falls outside the array and throws.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    public final boolean isZero() {
        // Only the leading coefficient is checked; the constructor leaves a zero there only for
        // {0}.
        return coefficients[0] == 0;
    }

    public final GenericGFPoly scale(int scalar) {
        // Scaling by 0 gives the shared zero and scaling by 1 gives this same object; otherwise
        // each coefficient is multiplied in the field.
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = this.coefficients;
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GenericGFPoly(field, product);
    }

    public final GenericGFPoly multiply(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] aCoefficients = coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Degrees add, so the product has aLength + bLength - 1 terms, and products landing on the
        // same degree are combined with XOR, the field's addition.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
            }
        }
        return new GenericGFPoly(field, product);
    }

    /**
     * Multiplies by coefficient times x^degree: each coefficient is scaled and degree zeros are
     * appended at the low end, so {3, 1} times x^2 has length 4 with its last two entries zero.
     */
    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] coefficients = this.coefficients;
        int size = coefficients.length;
        int[] product = new int[degree + size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    @Override
    public final String toString() {
        // Writes terms from the highest degree down and shows each coefficient as a generator
        // power taken from logTable: 1 for exponent 0, a for 1 and a^k otherwise. A coefficient of
        // 1 is left out except on the constant term, and x or x^d follows every non-constant term.
        if (isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }}
