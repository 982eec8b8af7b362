/*
 * Builds the header item of the diagnostics list: a spaced column with a client section, a server
 * section and the heading of the event log. The client panel gets startTime and uiState, and the
 * server panel gets serverState. Here the events state only decides whether a placeholder line
 * appears, since EventListBuilder adds each entry as its own row after this header.
 */
package app.vpn.ui;

import theme.Dimens;
import app.flow.g3_2;
import app.flow.w1_2;

import com.garbenix.vpn.R;

import java.util.List;

import y0.l3_2;
import y0.r3_2;
import y0.s3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DiagnosticsScreen implements Function3 {
    /**
     * This is the reference time handed to the client panel, which measures its durations against
     * this stored value rather than the clock at draw time.
     */
    public final long startTime;
    public final g3_2 uiState;
    public final g3_2 serverState;
    public final g3_2 events;

    public DiagnosticsScreen(long startTime, g3_2 uiState, g3_2 serverState, g3_2 events) {
        this.startTime = startTime;
        this.uiState = uiState;
        this.serverState = serverState;
        this.events = events;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.c_2 lazyItemScope = (c0.c_2) obj;
        b1.u_2 composer = (b1.u_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
            // One spacing value serves both as the column's gap and as the height of the spacer
            // before the events heading.
            float f3 = Dimens.spacing;
            a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.g(f3), n1.c_2.n, composer, 6);
            int hashCodeValueHash = Long.hashCode(composer.T);
            w1_2 scope = composer.l();
            n1.r_2 modifierMaterialize = n1.a_2.c(composer, n1.o_2.a);
            l2.j_2.o.getClass();
            l2.h_2 constructor = l2.i_2.b;
            // Column node: create or reuse, then apply policy, locals, hash and modifier
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            b1.b_2.u(composer, l2.i_2.f, columnPolicy);
            b1.b_2.u(composer, l2.i_2.e, scope);
            l2.g setCompositeHash = l2.i_2.g_2;
            // Pushes the hash when S is set or when K returns something other than the current
            // hash, so an unchanged hash is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCodeValueHash)) {
                org.bouncycastle.jce.provider.a_2.l(hashCodeValueHash, composer, hashCodeValueHash, setCompositeHash);
            }
            b1.b_2.u(composer, l2.i_2.d, modifierMaterialize);
            QrComposables.UppercaseLabel(p7.a_2.I(R.string.diag_client, composer), null, composer, 0);
            // StatusContent with kind 0 casts its stored value to g3_2 and reads VpnUiState from
            // it. Any other kind would cast uiState to ClientInfo instead.
            QrComposables.ColoredSurface(null, 0L, j1.j_2.d(-272541190, new StatusContent(this.startTime, this.uiState, 0), composer), composer, 384, 3);
            QrComposables.UppercaseLabel(p7.a_2.I(R.string.diag_server, composer), null, composer, 0);
            QrComposables.ColoredSurface(null, 0L, j1.j_2.d(118962019, new ui.DiagnosticsContent(serverState, 1), composer), composer, 384, 3);
            QrComposables.HeightSpacer(f3, composer, 6);
            QrComposables.UppercaseLabel(p7.a_2.I(R.string.diag_events, composer), null, composer, 0);
            // With an empty list, only this placeholder line follows the events heading. With
            // entries, this branch draws nothing because the rows come after the header.
            if (((List) this.events.getValue()).isEmpty()) {
                composer.V(-1930677069);
                String strStringResource = p7.a_2.I(R.string.diag_no_events, composer);
                w2.m0_2 textStyle = ((r3_2) composer.j(s3_2.a)).k_2;
                l3_2.b(strStringResource, null, ((y0.q0_2) composer.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            } else {
                // The non-empty branch still calls V, with its own key, so both paths reach the
                // p(false) below with a matching call. The p(true) after it closes the column node
                // begun with Y.
                composer.V(-1936787231);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
