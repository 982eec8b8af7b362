/* Stand-in: a relative curve path node under the scrambled name. */
package z1;

public class p_2 {
    public final float[] values;

    public p_2(float x1, float y1, float x2, float y2) {
        this.values = new float[]{x1, y1, x2, y2};
    }
}
