/* Stand-in: ZXing's BitMatrix as MaxiCodeReader reads it, under the scrambled name; wraps a real com.google.zxing.common.BitMatrix,
 * whose bits ZXing keeps private. a = width, b = height, c = ints per row, d = the rows' bits as read when wrapped (32 pixels an int,
 * lowest bit leftmost), b(x, y) = get. */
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

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
