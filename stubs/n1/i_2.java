/* Stand-in: a vertical alignment (Alignment.Vertical); centered says whether children are centred. */
package n1;

public class i_2 {
    public final boolean centered;

    public i_2(boolean centered) {
        this.centered = centered;
    }
}
