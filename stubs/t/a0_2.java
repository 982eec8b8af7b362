/* Stand-in: one animation of an infinite transition (TransitionAnimationState) under the scrambled name: a and b its start and end
 * values, c the state holding its value, d the animation between them, e finished, f to be restarted, g the play time it restarted at,
 * h its transition. */
package t;

public final class a0_2 {
    public Object a;
    public Object b;
    public final app.flow.g1_2 c;
    public c1_2 d;
    public boolean e;
    public boolean f;
    public long g;
    public final c0_2 h;

    public a0_2(c0_2 transition, Object initial, Object target, Object spec) {
        this.h = transition;
        this.a = initial;
        this.b = target;
        this.c = new standin.StateValue(initial);
        this.d = new c1_2(spec, d_2.j, initial, target, null);
    }
}
