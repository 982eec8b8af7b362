/* Stand-in: ZXing's BitMatrix under the name DataMatrixReader uses; wraps a real com.google.zxing.common.BitMatrix, which ZXing's sampler and decoder take. */
package common;

public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;
    public final int width;

    public BitMatrix(int width, int height) {
        this(new com.google.zxing.common.BitMatrix(width, height));
    }

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
        width = matrix.getWidth();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public void set(int x, int y) {
        matrix.set(x, y);
    }

    public int[] getTopLeftOnBit() {
        return matrix.getTopLeftOnBit();
    }

    public int[] getBottomRightOnBit() {
        return matrix.getBottomRightOnBit();
    }
}
