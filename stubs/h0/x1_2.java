/* Stand-in: a saveable scroll position under the scrambled name: the orientation and the offset restored. */
package h0;

public class x1_2 {
    public final x.r0_2 orientation;
    public final float offset;

    public x1_2(x.r0_2 orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
