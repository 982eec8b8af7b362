/* Stand-in: collectAsState and LazyColumn under the scrambled names (the list shows all its items); a view model made by its no-argument constructor. */
package j7;

public final class a_2 {
    // collectAsState
    public static app.flow.g1_2 X(Object flow, b1.u_2 composer) {
        boolean changed = composer.h(flow);
        Object state = composer.K();
        if (changed || state == b1.n_2.a) {
            // Only a StateFlow fits this cast; Compose's collectAsState collects the flow inside
            // an effect and also takes a plain Flow when given an initial value.
            state = new standin.FlowState((kotlinx.coroutines.flow.StateFlow) flow);
            composer.f0(state);
        }
        return (app.flow.g1_2) state;
    }

    // LazyColumn(modifier, state, contentPadding, verticalArrangement, ...) { content }: every item, in a scrolling column
    public static void G(n1.r_2 modifier, Object state, Object contentPadding, a0.h_2 arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, kotlin.jvm.functions.Function1 content, b1.u_2 composer, int changed) {
        c0.i_2 scope = new c0.i_2();
        content.invoke(scope);
        standin.Node column = composer.openNode(new standin.Node("column"));
        column.modify(p7.m_2.I(modifier, null));
        if (arrangement != null) column.spacing = arrangement.spacing;
        composer.startGroup(1);
        scope.emit(composer);
        composer.endGroup();
        composer.closeNode();
    }

    // createViewModel: the model's no-argument constructor
    public static androidx.lifecycle.s0_2 a0(Class modelClass) {
        try {
            return (androidx.lifecycle.s0_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
