/* Stand-in: a cross-axis alignment following a horizontal alignment, under the scrambled name. */
package app.ui;

public final class w_2 {
    public final n1.h_2 horizontal;

    public w_2(n1.h_2 horizontal) {
        this.horizontal = horizontal;
    }
}
