package c0;

import android.app.Activity;
import android.content.Context;

import app.flow.g1_2;
import app.vpn.state.VpnController;

/**
 * The VPN-consent result: once granted, the pending code is connected; either way it is no longer
 * pending.
 */
public final class q_2 implements g7.c_2 {
    public final Context context;
    public final g1_2 pending;
    public final g1_2 error;
    public final int kind;

    public q_2(Context context, g1_2 pending, g1_2 error, int kind) {
        this.context = context;
        this.pending = pending;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object g(Object result) {
        String code = (String) pending.getValue();
        pending.setValue(null);
        if (((contracts.AppContracts.Result) result).resultCode == Activity.RESULT_OK && code != null) {
            VpnController.connect(context, code);
        }
        return t6.w_2.a;
    }
}
