/*
 * Renders status facts in one of two layouts picked by kind, and the type of the stored state
 * depends on kind. Kind 0 takes a readable VpnUiState and fills a panel with three detail boxes, a
 * connected-for row while CONNECTED, and a last-error row when an error is set. Any other kind
 * takes a ClientInfo and shows its connected time and latency. Durations are always startTime
 * minus a stored timestamp.
 */
package app.vpn.ui;

import app.dns.ClientInfo;
import app.tunnel.ConnectionPhase;
import app.tunnel.ErrorKind;
import app.vpn.state.VpnUiState;
import app.flow.g3_2;

import com.garbenix.vpn.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StatusContent implements Function3 {
    public final int kind;
    /**
     * Captured at construction, so the durations shown are measured to this value, not to the
     * current clock.
     */
    public final long startTime;
    /**
     * Holds a ClientInfo when kind is nonzero and a g3_2 of VpnUiState when kind is 0. A
     * mismatched pair fails with ClassCastException on the cast in invoke.
     */
    public final Object state;

    public StatusContent(long j2, Object obj, int i2) {
        this.kind = i2;
        this.startTime = j2;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.kind != 0) {
            ClientInfo clientInfo = (ClientInfo) this.state;
            a0.w0 contentScope = (a0.w0) obj;
            b1.u_2 composer = (b1.u_2) obj2;
            int intValue = (Integer) obj3;
            Intrinsics.checkNotNullParameter(contentScope, "$this$FactRow");
            if ((intValue & 6) == 0) {
                intValue |= composer.f(contentScope) ? 4 : 2;
            }
            if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
                String strStringResource = p7.a_2.I(R.string.stat_connected_for, composer);
                // For example, a startTime of 125000 and a connectedAt of 5000 give formatDuration
                // 120000. A connectedAt later than startTime gives it a negative value.
                String strFormatDuration = FormatUtils.formatDuration(this.startTime - clientInfo.connectedAt);
                n1.o_2 companion = n1.o_2.a;
                QrComposables.InfoRow(strStringResource, strFormatDuration, false, contentScope.a(companion), false, composer, 0, 20);
                QrComposables.InfoRow(p7.a_2.I(R.string.stat_latency, composer), FormatUtils.formatLatency(clientInfo.rttMs), false, contentScope.a(companion), false, composer, 0, 20);
            } else {
                composer.Q();
            }
            return Unit.INSTANCE;
        }
        g3_2 readableState = (g3_2) this.state;
        a0.u_2 panelScope = (a0.u_2) obj;
        b1.u_2 composer2 = (b1.u_2) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        if (composer2.N(intValue2 & 1, (intValue2 & 0x11) != 16)) {
            // The three boxes show DiagnosticsContent kinds 3, 4 and 5 over the same state.
            QrComposables.ContentBox(j1.j_2.d(750483765, new ui.DiagnosticsContent(readableState, 3), composer2), composer2, 6);
            QrComposables.ContentBox(j1.j_2.d(451649580, new ui.DiagnosticsContent(readableState, 4), composer2), composer2, 6);
            QrComposables.ContentBox(j1.j_2.d(1269544941, new ui.DiagnosticsContent(readableState, 5), composer2), composer2, 6);
            // The state's value is read afresh at each check, so each row uses the value current
            // at that point.
            if (((VpnUiState) readableState.getValue()).phase == ConnectionPhase.CONNECTED) {
                composer2.V(-1785317964);
                String strStringResource2 = p7.a_2.I(R.string.stat_connected_for, composer2);
                QrComposables.InfoRow(strStringResource2, FormatUtils.formatDuration(this.startTime - ((VpnUiState) readableState.getValue()).connectedSince), false, null, false, composer2, 0, 28);
            } else {
                composer2.V(-1789883768);
            }
            composer2.p(false);
            if (((VpnUiState) readableState.getValue()).error != null) {
                composer2.V(80962658);
                String strStringResource3 = p7.a_2.I(R.string.diag_last_error, composer2);
                ErrorKind error = ((VpnUiState) readableState.getValue()).error;
                String str3 = ((VpnUiState) readableState.getValue()).errorDetail;
                // A null errorDetail becomes empty, so the row text is the error followed by a
                // single space. With a detail, the text is the error, a space, then the detail.
                String detail = str3 == null ? "" : str3;
                QrComposables.InfoRow(strStringResource3, error + " " + detail, true, null, false, composer2, 384, 24);
            } else {
                composer2.V(-1789883768);
            }
            composer2.p(false);
        } else {
            composer2.Q();
        }
        return Unit.INSTANCE;
    }
}
