/* Stand-in: a bitmap painter (BitmapPainter) under the scrambled name; g is its filter quality. */
package y1;

public final class a_2 extends b_2 {
    public final u1.e_2 bitmap;
    public int g;

    /**
     * The size argument is dropped, unlike BitmapPainter, which draws that source size.
     */
    public a_2(u1.e_2 bitmap, long size) {
        this.bitmap = bitmap;
    }
}
