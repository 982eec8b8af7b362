/* Stand-in: a group of ZXing's QR error-correction blocks (Version.ECB) under the scrambled name; b is its block count. */
package a6;

public final class j_2 {
    public final int b;

    public j_2(int count) {
        this.b = count;
    }
}
