/* Stand-in: an infinite transition (InfiniteTransition) under the scrambled name. The stand-in has no frame clock, so a(...) (run)
 * starts nothing and each animation keeps its first value; a its animations, b whether one of them changed, c the frame time its play
 * time counts from (Long.MIN_VALUE: none yet), d whether it is running. */
package t;

public final class c0_2 {
    public final d1.e_2 a = new d1.e_2(new Object[16]);
    public final app.flow.g1_2 b = new standin.StateValue(Boolean.FALSE);
    public long c = Long.MIN_VALUE;
    public final app.flow.g1_2 d = new standin.StateValue(Boolean.FALSE);

    public void a(int changed, b1.u_2 composer) {
    }
}
