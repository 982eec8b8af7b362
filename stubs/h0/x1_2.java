/* Stand-in: a text field's scroller position (TextFieldScrollerPosition) under the scrambled name: the offset and the orientation state. */
package h0;

public final class x1_2 {
    public final Offset a;
    public final app.flow.g1_2 f;

    public x1_2(Offset offset, app.flow.g1_2 orientation) {
        this.a = offset;
        this.f = orientation;
    }

    public interface Offset {
        float g();
    }
}
