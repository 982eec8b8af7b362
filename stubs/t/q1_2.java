/* Stand-in: a tween animation spec (TweenSpec) under the scrambled name. */
package t;

public final class q1_2 {
    public final int duration;
    public final int delay;
    public final Object easing;

    public q1_2(int duration, int delay, Object easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }
}
