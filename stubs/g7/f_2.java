/* Stand-in: Kotlin's Function3 under the scrambled name; d(a, b, c) and invoke(a, b, c) are the same call, an implementer writes either. */
package g7;

public interface f_2 extends kotlin.jvm.functions.Function3 {
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
