/* Stand-in: a lazy list's saveable state (LazyListState) under the scrambled name: the two ints its saver keeps (first visible item and its offset), also read as the scroll position e. */
package c0;

public class y_2 {
    public final int first;
    public final int second;
    public final Position e;

    public y_2(int first, int second) {
        this.first = first;
        this.second = second;
        // The position is fixed here; the toolkit's state changes it as the list scrolls.
        this.e = new Position(() -> first, () -> second);
    }

    public static final class Position {
        public final b1.m1_2 b;
        public final b1.m1_2 c;

        Position(b1.m1_2 index, b1.m1_2 offset) {
            this.b = index;
            this.c = offset;
        }
    }
}
