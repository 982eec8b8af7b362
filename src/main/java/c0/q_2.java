package c0;

import android.app.Activity;
import android.content.Context;

import app.flow.g1_2;
import app.vpn.state.VpnController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The VPN-consent result: once granted, the pending code is connected; either way it is no longer
 * pending. Kind 3 is a text field's edit-command callback, which the stand-in's text input service
 * never calls.
 */
public final class q_2 implements Function1 {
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

    public q_2(q0.k processor, h0.u_2 onValueChange, kotlin.jvm.internal.Ref.ObjectRef session, int kind) {
        this((Context) null, null, null, kind);
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 3) return Unit.INSTANCE;
        String code = (String) pending.getValue();
        pending.setValue(null);
        if (((contracts.AppContracts.Result) result).resultCode == Activity.RESULT_OK && code != null) {
            VpnController.connect(context, code);
        }
        return Unit.INSTANCE;
    }
}
