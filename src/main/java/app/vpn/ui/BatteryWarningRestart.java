/*
 * Redraws VpnScreens.BatteryWarning for the stored context each time it is invoked with a composer
 * and a boxed int. Every call computes b1.b_2.w(1) afresh as the changed value instead of reusing
 * an earlier one. The context is fixed at construction.
 */
package app.vpn.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds draw the same BatteryWarning. The constructor's changed value is not stored, and both
 * paths pass b1.b_2.w(1).
 */
public final class BatteryWarningRestart implements Function2 {
    public final int kind;
    public final Context context;

    /**
     * The middle int is dropped, so kind must come third; swapping the two ints still compiles and
     * silently stores the wrong kind.
     */
    public BatteryWarningRestart(Context context, int changed, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        b1.u_2 composer = (b1.u_2) arg0;
        ((Integer) arg1).getClass();
        switch (kind) {
            case 0:
                {
                    int changed = b1.b_2.w(1);
                    VpnScreens.BatteryWarning(context, composer, changed);
                    break;
                }
            default:
                {
                    int changed = b1.b_2.w(1);
                    VpnScreens.BatteryWarning(context, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
