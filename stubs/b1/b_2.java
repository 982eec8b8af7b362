/* Stand-in: the composer's static helpers under the scrambled name: state, node setters, effects, changed flags. */
package b1;

public final class b_2 {
    // mutableStateOf
    public static app.flow.g1_2 q(Object value) {
        return new standin.StateValue(value);
    }

    // Updater.set: applies a setter to the node being built
    public static void u(u_2 composer, l2.g setter, Object value) {
        setter.invoke(composer.parentNode(), value);
    }

    // updateChangedFlags
    public static int w(int flags) {
        // Returns the flags unchanged, unlike the library's updateChangedFlags, which rewrites
        // their per-parameter bits.
        return flags;
    }

    // LaunchedEffect(key) { block }
    public static void e(u_2 composer, kotlin.jvm.functions.Function2 block, Object key) {
        boolean changed = composer.f(key);
        Object effect = composer.K();
        if (changed || effect == n_2.a) composer.f0(new standin.Effect(block));
    }

    // SideEffect { block }: runs after each pass
    public static void g(kotlin.jvm.functions.Function0 block, u_2 composer) {
        composer.composition.afterPass(block);
    }

    // DisposableEffect(key) { effect }
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, u_2 composer) {
        boolean changed = composer.f(key);
        Object disposable = composer.K();
        if (changed || disposable == n_2.a) composer.f0(new standin.Effect(effect));
    }
}
