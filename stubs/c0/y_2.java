/* Stand-in: a lazy list's state (LazyListState) under the scrambled name, as far as its saver reads it: the scroll position's index and offset. */
package c0;

public final class y_2 {
    public final Position e;

    public y_2(b1.m1_2 index, b1.m1_2 offset) {
        this.e = new Position(index, offset);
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
