/* Stand-in: ZXing's BitArray role under the scrambled name, wrapping the real one; b is its size in bits. */
package j5;

import com.google.zxing.common.BitArray;

public final class a_2 {
    public final BitArray array = new BitArray();
    public int b;

    public void b(int value, int numBits) {
        array.appendBits(value, numBits);
        b = array.getSize();
    }

    public void a(boolean bit) {
        array.appendBit(bit);
        b = array.getSize();
    }

    /** A capacity hint; ZXing's array grows as bits are appended. */
    public void c(int size) {
    }

    public boolean d(int index) {
        return array.get(index);
    }

    public int g() {
        return array.getSizeInBytes();
    }
}
