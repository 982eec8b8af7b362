/*
 * Stand-in: a scrambled name the code uses in two roles: a typeface-tracker chain node (result,
 * previous; c is the typeface), a lazy list's item interval (count, key, content) and the result of ZXing's QR minimal
 * encoder (a the real MinimalEncoder.ResultList, read by reflection; b its segments c6.e_2, c its Version, d the encoder a6.a_2).
 */
package b3;

import com.google.zxing.qrcode.decoder.Version;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int count;
    public Object d;

    public n_2(Object result, Object previous) {
        this.a = result;
        this.b = previous;
        this.c = result;
        this.count = 0;
    }

    public n_2(Object type, Object key, Object content, int count) {
        this.a = type;
        this.b = key;
        this.c = content;
        this.count = count;
    }

    public n_2(a6.a_2 encoder, Object resultList) {
        this.a = resultList;
        ArrayList<c6.e_2> segments = new ArrayList<>();
        for (Object node : (List<?>) c6.QrInternals.field(null, resultList, "list")) {
            segments.add(new c6.e_2(node, this));
        }
        this.b = segments;
        this.c = c6.QrInternals.field(null, resultList, "version");
        this.d = encoder;
        this.count = 0;
    }

    /** The QR result's size in bits at version. */
    public int r(Version version) {
        return (Integer) c6.QrInternals.value(null, a, "getSize", version);
    }
}
