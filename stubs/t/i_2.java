/* Stand-in: the scope of a running animation (AnimationScope) under the scrambled name: e its value and i its running flag (states), d what
 * cancels it, a its type converter (b from vector to value), f its velocity vector. */
package t;

public final class i_2 {
    public app.flow.p1_2 e;
    public app.flow.p1_2 i;
    public kotlin.jvm.functions.Function0 d;
    public Converter a;
    public Object f;

    public static final class Converter {
        public kotlin.jvm.functions.Function1 b;
    }
}
