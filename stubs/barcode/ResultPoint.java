/* Stand-in: ZXing's ResultPoint under the name DataMatrixReader uses; it is a real com.google.zxing.ResultPoint whose x and y are fields. */
package barcode;

public final class ResultPoint extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
