/* Stand-in: Kotlin's Function4 under the scrambled name; k(a, b, c, d) and invoke(a, b, c, d) are the same call, an implementer writes either. */
package g7;

public interface g extends kotlin.jvm.functions.Function4 {
    default Object k(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return k(p1, p2, p3, p4);
    }
}
