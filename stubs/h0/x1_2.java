/* Stand-in: a saveable scroll position (TextFieldScrollerPosition) under the scrambled name: the orientation and the offset, also read as the states a and f. */
package h0;

public class x1_2 {
    public final x.r0_2 orientation;
    public final float offset;
    public final Offset a;
    public final app.flow.g1_2 f;

    public x1_2(x.r0_2 orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
        this.a = () -> offset;
        this.f = b1.b_2.q(orientation);
    }

    public interface Offset {
        float g();
    }
}
