/*
 * Lays out the diagnostics list inside the padding a scaffold supplies, adding horizontal screen
 * padding and spacing items by the shared spacing value. It gives the list an EventListBuilder
 * that is rebuilt only when a check on one of its six captured inputs comes back true. Otherwise,
 * the stored builder is handed back and reused.
 */
package app.vpn.ui;

import theme.AppColors;
import theme.Dimens;
import app.flow.g1_2;
import app.flow.g3_2;

import java.text.SimpleDateFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EventListScaffold implements Function3 {
    public final g3_2 connectionState;
    public final long startTime;
    public final g3_2 serverState;
    public final g3_2 eventsState;
    public final SimpleDateFormat timeFormat;
    public final AppColors colors;

    /**
     * The three states are kept in the order connection, server, events. That same order is passed
     * on to EventListBuilder and from there to the header item.
     */
    public EventListScaffold(g1_2 mutableState, long j2, g1_2 mutableState2, g1_2 mutableState3, SimpleDateFormat simpleDateFormat, AppColors appColors) {
        this.connectionState = mutableState;
        this.startTime = j2;
        this.serverState = mutableState2;
        this.eventsState = mutableState3;
        this.timeFormat = simpleDateFormat;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.p0_2 paddingValues = (a0.p0_2) obj;
        b1.u_2 composer = (b1.u_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(paddingValues, "pad");
        // Unless the caller set bits 0x06, 4 or 2 is added from f on the padding. N then gets
        // false only when bits 0x10 and 0x02 are set and 0x01 is clear, as in 18 & 0x13 = 18.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
            n1.r_2 modifierHorizontalPadding = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b,
                    paddingValues), Dimens.screenPadding, 0.0F, 2);
            a0.h_2 horizontalSpacedBy = a0.j_2.g(Dimens.spacing);
            g3_2 readableState = this.connectionState;
            // The checks are joined with | rather than ||, so every one runs even after an earlier
            // check returns true, and any single true result makes zD2 true.
            boolean zD = composer.f(readableState);
            long startTime = this.startTime;
            boolean z2 = zD | composer.e(startTime);
            g3_2 readableState2 = this.serverState;
            boolean z3 = z2 | composer.f(readableState2);
            g3_2 readableState3 = this.eventsState;
            boolean z4 = z3 | composer.f(readableState3);
            SimpleDateFormat timeFormat = this.timeFormat;
            boolean z5 = z4 | composer.h(timeFormat);
            AppColors colors = this.colors;
            boolean zD2 = z5 | composer.f(colors);
            Object objNextValue = composer.K();
            // A new builder is made when any check returned true or when K returns b1.n_2.a. It is
            // stored with f0, so on the next pass with all checks false, K hands this same object
            // back.
            if (zD2 || objNextValue == b1.n_2.a) {
                EventListBuilder builder = new EventListBuilder(startTime, readableState, readableState2, readableState3, timeFormat, colors);
                composer.f0(builder);
                objNextValue = builder;
            }
            // The builder is passed as the Function1 that fills the list, so every header, row and
            // footer comes from it.
            j7.a_2.G(modifierHorizontalPadding, null, null, horizontalSpacedBy, null, null, false, null, (Function1) objNextValue, composer, 24576);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
