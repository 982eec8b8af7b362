/* Stand-in: padding values (PaddingValues) that a scaffold hands its content, in dp. */
package a0;

public final class p0_2 {
    public static final p0_2 a = new p0_2(0f, 0f, 0f, 0f);
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public p0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
