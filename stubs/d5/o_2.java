/* Stand-in: ZXing's ResultPoint role under the scrambled name MaxiCodeReader uses; it is a real com.google.zxing.ResultPoint. */
package d5;

public final class o_2 extends com.google.zxing.ResultPoint {
    public o_2(float x, float y) {
        super(x, y);
    }
}
