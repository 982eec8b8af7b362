/* Stand-in: a segment of ZXing's QR MinimalEncoder result (ResultList.ResultNode, read by reflection) under the scrambled name:
 * a its mode, b its first character, c its charset's index in the encoder's set, d its character count, e the result it is part of. */
package c6;

import com.google.zxing.qrcode.decoder.Mode;

public final class e_2 {
    private final Object node;
    public final Mode a;
    public final int b;
    public final int c;
    public final int d;
    public final b3.n_2 e;

    public e_2(Object node, b3.n_2 owner) {
        this.node = node;
        a = (Mode) QrInternals.field(null, node, "mode");
        b = (Integer) QrInternals.field(null, node, "fromPosition");
        c = (Integer) QrInternals.field(null, node, "charsetEncoderIndex");
        d = (Integer) QrInternals.field(null, node, "characterLength");
        e = owner;
    }

    /** The value of the segment's count field (its bytes in byte mode). */
    public int a() {
        return (Integer) QrInternals.value(null, node, "getCharacterCountIndicator");
    }
}
