/* Stand-in: an infinite transition (InfiniteTransition) under the scrambled name. The stand-in has no frame clock, so a(...) (run)
 * starts nothing and each animation keeps its first value; b is the running flag. */
package t;

public final class c0_2 {
    public final app.flow.g1_2 b = new standin.StateValue(Boolean.FALSE);

    public void a(int changed, b1.u_2 composer) {
    }
}
