/* Stand-in: a horizontal alignment (Alignment.Horizontal); centered says whether children are centred. */
package n1;

public class h_2 implements app.modifier.HorizontalAlignment {
    public final boolean centered;

    public h_2(boolean centered) {
        this.centered = centered;
    }
}
