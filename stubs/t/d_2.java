/* Stand-in: the animation spec factories and helpers under the scrambled name: k = tween; j is Float's vector converter (the stand-in computes
 * no vectors); l copies an animation's value into its state; i is the duration scale of a coroutine context (the stand-in has none: 1). */
package t;

public final class d_2 {
    public static final Object j = Float.class;

    public static q1_2 k(int duration, int delay, Object easing, int defaults) {
        // A default-easing bit keeps the passed easing, where the toolkit's tween uses
        // FastOutSlowInEasing.
        return new q1_2((defaults & 1) != 0 ? 300 : duration, (defaults & 2) != 0 ? 0 : delay, easing);
    }

    public static void l(i_2 scope, k state) {
        state.b.setValue(scope.e.getValue());
    }

    public static float i(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }
}
