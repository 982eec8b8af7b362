/* Stand-in: ZXing's ECIEncoderSet role under the scrambled name; a holds the set's charset encoders (private in ZXing, read by reflection). */
package j5;

import com.google.zxing.common.ECIEncoderSet;

import java.nio.charset.CharsetEncoder;

public final class e_2 {
    public final CharsetEncoder[] a;

    public e_2(ECIEncoderSet set) {
        a = (CharsetEncoder[]) c6.QrInternals.field(ECIEncoderSet.class, set, "encoders");
    }
}
