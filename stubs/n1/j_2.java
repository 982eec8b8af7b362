/* Stand-in: a two-dimensional alignment (Alignment) for boxes. */
package n1;

public class j_2 implements e_2 {
    public final boolean centered;

    public j_2(boolean centered) {
        this.centered = centered;
    }
}
