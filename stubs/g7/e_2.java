/* Stand-in: Kotlin's Function2 under the scrambled name; e(a, b) and invoke(a, b) are the same call, an implementer writes either. */
package g7;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
