/*
 * Fills the diagnostics list in a fixed order: one header item, one row per event, then a footer
 * item. The events state is read once per invocation and turned back to front. That same reversed
 * list goes to both the row key function and EventItem, so keys and content use the same index
 * mapping.
 */
package app.vpn.ui;

import theme.AppColors;
import app.flow.g3_2;

import java.text.SimpleDateFormat;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EventListBuilder implements Function1 {
    /**
     * Forwarded unchanged, together with the three states, to the header item.
     */
    public final long startTime;
    public final g3_2 connectionState;
    public final g3_2 serverState;
    public final g3_2 eventsState;
    public final SimpleDateFormat timeFormat;
    public final AppColors colors;

    public EventListBuilder(long j2, g3_2 readableState, g3_2 readableState2, g3_2 readableState3, SimpleDateFormat simpleDateFormat, AppColors appColors) {
        this.startTime = j2;
        this.connectionState = readableState;
        this.serverState = readableState2;
        this.eventsState = readableState3;
        this.timeFormat = simpleDateFormat;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.i_2 lazyListScope = (c0.i_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Header item, then one row per event, then the footer item
        c0.i_2.a(lazyListScope, new j1.e_2(-1433456489, new DiagnosticsScreen(this.startTime, this.connectionState, this.serverState, this.eventsState), true));
        List value = (List) this.eventsState.getValue();
        Intrinsics.checkNotNullParameter(value, "<this>");
        // asReversed reads value from the end. For example, with entries [a, b, c], index 0 is c
        // and index 2 is a.
        List eventList = CollectionsKt.asReversed(value);
        int size = eventList.size();
        DiagnosticsRowKey keyLambda = new DiagnosticsRowKey(2, eventList);
        EventItem eventItem = new EventItem(eventList, this.timeFormat, this.colors);
        j1.e_2 itemContent = new j1.e_2(802480018, eventItem, true);
        // Registers one row per event. For an empty list no rows are added, and the header's
        // placeholder text stands in for them.
        lazyListScope.a.a(size, new b3.n_2(null, keyLambda, itemContent, 1));
        // The footer is added last, so it follows the final event row or directly follows the
        // header when there are no events.
        c0.i_2.a(lazyListScope, VpnScreens.eventListFooter);
        return Unit.INSTANCE;
    }
}
