/* Stand-in: one modifier element the host reads (padding, size, fill, weight, background, click, toggle, scroll, alpha), and a chain of two. */
package standin;

import java.util.List;

public class Mod implements n1.r_2 {
    public final String kind;
    public final float[] values;
    public final Object value;
    public final Object action;

    public Mod(String kind, Object value, Object action, float... values) {
        this.kind = kind;
        this.value = value;
        this.action = action;
        this.values = values;
    }

    public static final class Chain implements n1.r_2 {
        private final n1.r_2 first;
        private final n1.r_2 second;

        public Chain(n1.r_2 first, n1.r_2 second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void collect(List<Object> out) {
            first.collect(out);
            second.collect(out);
        }
    }
}
