/* Stand-in: a state flow collected as state (collectAsState): its value is the flow's; each new value schedules a recomposition. */
package standin;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowState implements app.flow.g1_2, Forgettable {
    private final StateFlow flow;
    private final Job job;

    public FlowState(StateFlow flow) {
        this.flow = flow;
        this.job = Flows.watch(flow);
    }

    @Override
    public Object getValue() {
        // The flow is read directly here; collectAsState returns the last value its collector
        // delivered, which can lag behind the flow.
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("a collected flow is read-only");
    }

    @Override
    public void forget() {
        job.cancel(null);
    }
}
