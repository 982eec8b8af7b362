/* Stand-in: an arrangement (Arrangement.HorizontalOrVertical); spacing is the gap between children in dp. */
package a0;

public class h_2 implements app.ui.VerticalArrangement {
    public final float spacing;

    public h_2(float spacing) {
        this.spacing = spacing;
    }
}
