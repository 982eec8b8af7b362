package app.vpn.ui;

import android.content.Context;
import kotlin.Unit;

/**
 * Both kinds draw the same BatteryWarning. The constructor's changed value is not stored, and both
 * paths pass b1.b_2.w(1).
 */
public final class BatteryWarningRestart implements g7.e_2 {
    public final int kind;
    public final Context context;

    public BatteryWarningRestart(Context context, int changed, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object e(Object arg0, Object arg1) {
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
