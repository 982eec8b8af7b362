/* Stand-in: a three-argument function under a project-style name; apply and invoke are the same call. */
package lambdas;

public interface TriFunction extends kotlin.jvm.functions.Function3 {
    Object apply(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
