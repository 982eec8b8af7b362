/* Stand-in: ZXing's Result role under the scrambled name MaxiCodeReader returns; hands on to a real com.google.zxing.Result (b = putMetadata). */
package d5;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

public final class m_2 {
    public final Result result;

    public m_2(String text, byte[] rawBytes, o_2[] points, a_2 format) {
        result = new Result(text, rawBytes, points, BarcodeFormat.valueOf(format.name()));
    }

    public void b(n_2 type, Object value) {
        result.putMetadata(ResultMetadataType.valueOf(type.name()), value);
    }
}
