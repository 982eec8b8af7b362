/*
 * Process-wide holders: a shared deque and a mutable flow that starts as an empty list, with state
 * as a read-only view of that same flow.
 */
package app.model;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppSingletons {
    public static final AppSingletons INSTANCE = new AppSingletons();
    public static final ArrayDeque serializer = new ArrayDeque();
    public static final MutableStateFlow scope = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final StateFlow state = FlowKt.asStateFlow(scope);
}
