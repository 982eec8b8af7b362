/* Stand-in: rememberSaveable under the scrambled name: remembered while its inputs stay the same (nothing outlives the activity). */
package k1;

public final class k {
    public static Object b(Object[] inputs, g7.a_2 init, b1.u_2 composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.f(input);
        Object value = composer.K();
        if (invalid || value == b1.n_2.a) {
            value = init.a();
            composer.f0(value);
        }
        return value;
    }
}
