/* Stand-in: Kotlin's Function1 under the scrambled name; g(x) and invoke(x) are the same call, an implementer writes either. */
package g7;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    default Object g(Object p1) {
        return invoke(p1);
    }

    default Object invoke(Object p1) {
        return g(p1);
    }
}
