/*
 * Builds statistics panel content from a VpnUiState snapshot and a current time held in $data.
 * Kind 0 emits three ContentBox entries followed by a server-name InfoRow. The boxes are: rates
 * from TrafficStatsRow kind 0, data usage and connection time from a nested StatsPanelRow of kind
 * 1, and latency and tunnel state from TrafficStatsRow kind 1. Kind 1 fills a FactRow with two
 * InfoRows.
 */
package app.vpn.ui;

import app.vpn.state.VpnUiState;
import com.garbenix.vpn.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StatsPanelRow implements Function3 {
    public final int kind;
    /**
     * Only kind 1 reads this value. It subtracts connectedSince from it, and formatDuration treats
     * the difference as milliseconds.
     */
    public final long $data;
    public final VpnUiState $s;

    public StatsPanelRow(VpnUiState vpnUiState, long j, int i) {
        this.kind = i;
        this.$s = vpnUiState;
        this.$data = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                a0.u_2 Panel = (a0.u_2) obj;
                b1.u_2 composer = (b1.u_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Panel, "$this$Panel");
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    QrComposables.ContentBox(j1.j_2.d(966465679, new TrafficStatsRow(this.$s, 0), composer), composer, 6);
                    // The nested row gets the same state and $data, so its kind 1 branch can
                    // compute elapsed time. Each child lambda gets its own constant key in
                    // j1.j_2.d.
                    QrComposables.ContentBox(j1.j_2.d(1007897478, new StatsPanelRow(this.$s, this.$data, 1), composer), composer, 6);
                    QrComposables.ContentBox(j1.j_2.d(2014820167, new TrafficStatsRow(this.$s, 1), composer), composer, 6);
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_server, composer), this.$s.serverName, false, null, true, composer, 24576, 12);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                a0.w0 FactRow = (a0.w0) obj;
                b1.u_2 composer2 = (b1.u_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(FactRow, "$this$FactRow");
                // If bits 1 and 2 of the mask are unset, they are filled from composer.f(FactRow):
                // 4 when f returns true, otherwise 2. This happens before the mask & 19 test.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(FactRow) ? 4 : 2;
                }
                if (composer2.N(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String label = p7.a_2.I(R.string.stat_data_used, composer2);
                    // Total data is upload plus download bytes. For example, 600 and 424 sum to
                    // 1024, which is shown as "1.0 KB".
                    String dataUsed = FormatUtils.formatBytes(this.$s.up + this.$s.down);
                    QrComposables.InfoRow(label, dataUsed, false, FactRow.a(n1.o_2.a), false, composer2, 0, 20);
                    // A $data earlier than connectedSince gives a negative difference, which
                    // formatDuration clamps to "0:00".
                    QrComposables.InfoRow(p7.a_2.I(R.string.stat_connected_for, composer2), FormatUtils.formatDuration(this.$data - this.$s.connectedSince), false, FactRow.a(n1.o_2.a), false, composer2, 0, 20);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
