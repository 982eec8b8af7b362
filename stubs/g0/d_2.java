/* Stand-in: a rounded-corner shape (RoundedCornerShape) under the scrambled name; the host draws no shapes, it keeps the radius in dp. */
package g0;

public final class d_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
