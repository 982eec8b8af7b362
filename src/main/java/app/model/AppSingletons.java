package app.model;

import u6.k;
import u6.t_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Fields initialise in declaration order at class load. state takes scope, so scope must stay
 * above it.
 */
public final class AppSingletons {
    public static final AppSingletons INSTANCE = new AppSingletons();
    public static final k serializer = new k();
    public static final MutableStateFlow scope = StateFlowKt.MutableStateFlow(t_2.a);
    public static final StateFlow state = FlowKt.asStateFlow(scope);
}
