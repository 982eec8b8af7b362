/*
 * Fills a FactRow with two labelled InfoRows drawn from a VpnUiState. Kind 0 shows download and
 * upload rates, and any other kind shows round-trip latency and whether the tunnel is up. Each
 * kind first completes the changed mask from the FactRow receiver. It then either emits its rows
 * or calls Q when N's test fails. StatsPanelRow places kind 0 and kind 1 in two of its panel
 * boxes.
 */
package app.vpn.ui;

import app.vpn.state.VpnUiState;
import com.garbenix.vpn.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TrafficStatsRow implements Function3 {
    public final int kind;
    public final VpnUiState $stats;

    public TrafficStatsRow(VpnUiState vpnUiState, int i) {
        this.kind = i;
        this.$stats = vpnUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                a0.w0 FactRow = (a0.w0) obj;
                b1.u_2 composer = (b1.u_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(FactRow, "$this$FactRow");
                // When bits 1 and 2 are unset, f decides them: 4 when it returns true, 2
                // otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(FactRow) ? 4 : 2;
                }
                // N gets whether (mask & 19) differs from 18. For example, a completed mask of 18
                // makes that argument false.
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    String stringResource = p7.a_2.I(R.string.stat_download, composer);
                    // Rates are treated as bytes per second. For example, a downRate of 125000
                    // becomes 1000000 bits and shows "1.0 Mbps".
                    QrComposables.InfoRow(stringResource, FormatUtils.formatBitrate(this.$stats.downRate), false, FactRow.a(n1.o_2.a), false, composer, 0, 20);
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_upload, composer), FormatUtils.formatBitrate(this.$stats.upRate), false, FactRow.a(n1.o_2.a), false, composer, 0, 20);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                a0.w0 FactRow2 = (a0.w0) obj;
                b1.u_2 composer2 = (b1.u_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(FactRow2, "$this$FactRow");
                // Kind 1 repeats the same mask completion and test as kind 0, but for the latency
                // and tunnel rows.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(FactRow2) ? 4 : 2;
                }
                if (composer2.N(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String stringResource2 = p7.a_2.I(R.string.stat_latency, composer2);
                    // An rttMs below zero shows an em dash instead of a number.
                    QrComposables.InfoRow(stringResource2, FormatUtils.formatLatency(this.$stats.rttMs), false, FactRow2.a(n1.o_2.a), false, composer2, 0, 20);
                    // tunnelUp selects the yes or no string resource for the tunnel interface row.
                    QrComposables.InfoRow(p7.a_2.I(R.string.diag_tunnel_iface, composer2), p7.a_2.I(this.$stats.tunnelUp ? R.string.yes : R.string.no, composer2),
                            false, FactRow2.a(n1.o_2.a), false, composer2, 0, 20);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
