/* Stand-in: ZXing's BinaryBitmap role under the scrambled name MaxiCodeReader reads; wraps a real com.google.zxing.BinaryBitmap (a = getBlackMatrix). */
package d5;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;

public final class b_2 {
    public final BinaryBitmap bitmap;

    public b_2(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }

    public j5.b_2 a() throws i_2 {
        try {
            return new j5.b_2(bitmap.getBlackMatrix());
        } catch (NotFoundException e) {
            throw i_2.a();
        }
    }
}
