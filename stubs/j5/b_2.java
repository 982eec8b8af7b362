/* Stand-in: ZXing's BitMatrix role under the scrambled name the barcode code uses; wraps a real com.google.zxing.common.BitMatrix.
 * a = width, b = height, c = ints per row, d = the rows' bits as read when wrapped (32 pixels an int, lowest bit leftmost), b(x, y) = get,
 * i(left, top, width, height) = setRegion. */
package j5;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix matrix;
    public final int a;
    public final int b;
    public final int c;
    public final int[] d;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        a = matrix.getWidth();
        b = matrix.getHeight();
        c = matrix.getRowSize();
        d = new int[c * b];
        BitArray row = new BitArray(a);
        for (int y = 0; y < b; y++) {
            System.arraycopy(matrix.getRow(y, row).getBitArray(), 0, d, y * c, c);
        }
    }

    public b_2(int width, int height) {
        this(new BitMatrix(width, height));
    }

    public void i(int left, int top, int width, int height) {
        matrix.setRegion(left, top, width, height);
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
