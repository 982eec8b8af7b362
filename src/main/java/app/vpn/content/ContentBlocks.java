/*
 * Row content for a Compose slot that takes three arguments. kind chooses what is drawn and how
 * value is read: kind 4 treats value as a Context for the retry action, and anything else treats
 * it as a ClientInfo. The first argument is used only as a modifier source for the data-use row,
 * and the third argument is never read.
 */
package app.vpn.content;

import android.content.Context;

import app.dns.ClientInfo;
import app.vpn.ui.FormatUtils;
import app.vpn.ui.QrComposables;
import app.vpn.ui.VpnActions;
import app.vpn.ui.VpnScreens;

import com.garbenix.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row contents selected by kind: 4 the reconnecting notice's "Retry now" button (a reconnect), 5
 * a connected device's data use.
 */
public final class ContentBlocks implements Function3 {
    public final int kind;
    public final Object value;

    public ContentBlocks(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        b1.u_2 composer = (b1.u_2) composerArg;
        if (kind == 4) {
            y0.d2_2.f(new VpnActions((Context) value, 1), null, false, null, null, null, VpnScreens.retryNowLabel, composer, 805306368, 510);
        } else {
            ClientInfo client = (ClientInfo) value;
            QrComposables.InfoRow(p7.a_2.I(R.string.stat_data_used, composer), FormatUtils.formatBytes(client.bytesUp + client.bytesDown), false,
                    ((a0.w0) scope).a(n1.o_2.a), false, composer, 0, 20);
        }
        return Unit.INSTANCE;
    }
}
