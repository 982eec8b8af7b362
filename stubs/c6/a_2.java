/* Stand-in: ZXing's QR BlockPair role under the scrambled name: one block's data bytes (a) and error-correction bytes (b). */
package c6;

public final class a_2 {
    public final byte[] a;
    public final byte[] b;

    public a_2(byte[] data, byte[] errorCorrection) {
        this.a = data;
        this.b = errorCorrection;
    }
}
