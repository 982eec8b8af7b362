/* Stand-in: an animation between two values (TargetBasedAnimation) under the scrambled name; c is its target. The stand-in draws no frames
 * between, so at any play time (b) its value is the target and (g) it has finished. */
package t;

public final class c1_2 {
    public final Object spec;
    public final Object c;

    /**
     * The converter, start value and velocity are dropped; the toolkit's animation uses them.
     */
    public c1_2(Object spec, Object converter, Object initial, Object target, Object initialVelocity) {
        this.spec = spec;
        this.c = target;
    }

    public Object b(long playTimeNanos) {
        return c;
    }

    public boolean g(long playTimeNanos) {
        return true;
    }
}
