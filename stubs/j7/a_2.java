/* Stand-in: collectAsState and LazyColumn under the scrambled names (the list shows all its items). */
package j7;

public final class a_2 {
    // collectAsState
    public static app.flow.g1_2 X(Object flow, b1.u_2 composer) {
        boolean changed = composer.h(flow);
        Object state = composer.K();
        if (changed || state == b1.n_2.a) {
            state = new standin.FlowState((kotlinx.coroutines.flow.StateFlow) flow);
            composer.f0(state);
        }
        return (app.flow.g1_2) state;
    }
}
