/* Stand-in: the animation spec factories under the scrambled name: k = tween; j is Float's vector converter (the stand-in computes no vectors). */
package t;

public final class d_2 {
    public static final Object j = Float.class;

    public static q1_2 k(int duration, int delay, Object easing, int defaults) {
        return new q1_2((defaults & 1) != 0 ? 300 : duration, (defaults & 2) != 0 ? 0 : delay, easing);
    }
}
