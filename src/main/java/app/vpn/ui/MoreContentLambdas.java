/*
 * Supplies a settings-screen content lambda whose output depends only on the kind fixed at
 * construction.
 */
package app.vpn.ui;

import com.garbenix.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two content lambdas of the settings screen: 1 is the device name field's label; 0, which nothing shows, draws nothing. */
public final class MoreContentLambdas implements Function2 {
    public final int kind;

    public MoreContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            b1.u_2 c = (b1.u_2) composer;
            // The label text comes from R.string.set_device_name. The style argument is null,
            // unlike the other text calls here, which all pass a typography style.
            y0.l3_2.b(p7.a_2.I(R.string.set_device_name, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
