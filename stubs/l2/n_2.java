/* Stand-in: a touch bounds expansion in dp (DpTouchBoundsExpansion) under the scrambled name: a start, b top, c end, d bottom. */
package l2;

public final class n_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public n_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
