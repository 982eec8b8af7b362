/* Stand-in: animateColorAsState under the scrambled name; nothing animates in the stand-in, so the state holds the target colour. */
package s;

public final class r0_2 {
    public static app.flow.g3_2 a(long target, Object spec, b1.u_2 composer, int changed, int defaults) {
        // spec is ignored here; animateColorAsState animates towards the target along it.
        return new standin.StateValue(new u1.o_2(target));
    }
}
