/* Stand-in: the toolkit's window insets holder under the scrambled name: r whether it consumes the insets, p and q the IME insets (as animated, as applied) and the last insets it was updated with. */
package a0;

public final class e1_2 {
    public boolean r;
    public final Value p = new Value();
    public final Value q = new Value();
    public y3.k1_2 current;

    public static void a(e1_2 host, y3.k1_2 insets) {
        host.current = insets;
    }

    /** One kind of insets: f sets them. */
    public static final class Value {
        public Object value;

        public void f(Object value) {
            this.value = value;
        }
    }
}
