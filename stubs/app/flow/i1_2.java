/* Stand-in: ZXing's QR ByteMatrix role under the scrambled name, wrapping the real one: b width, c height, d its rows (live), r(x, y) = get. */
package app.flow;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class i1_2 {
    public final ByteMatrix matrix;
    public final int b;
    public final int c;
    public final byte[][] d;

    public i1_2(int width, int height) {
        matrix = new ByteMatrix(width, height);
        b = width;
        c = height;
        d = matrix.getArray();
    }

    public byte r(int x, int y) {
        return matrix.get(x, y);
    }
}
