/* Stand-in: Kotlin's Function0 under the scrambled name; a() and invoke() are the same call, an implementer writes either. */
package g7;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    default Object a() {
        return invoke();
    }

    default Object invoke() {
        return a();
    }
}
