/*
 * Holds every argument of a status card and, when invoked with a composer and an Integer, forwards
 * them to QrComposables.StatusCard and returns Unit.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoCardContent implements Function2 {
    public final StatusKind level;
    public final z1.f_2 icon;
    public final String title;
    public final String message;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed through unchanged as the last argument of StatusCard.
     */
    public final int defaults;

    public InfoCardContent(StatusKind level, z1.f_2 icon, String title, String message, boolean enabled, int changed, int defaults) {
        this.level = level;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The cast throws ClassCastException unless the first argument is a b1.u_2, and a null
        // Integer throws NullPointerException.
        b1.u_2 composer = (b1.u_2) arg0;
        ((Integer) arg1).getClass();
        // Bit 0 of the stored value is set before the call: for example, changed 6 becomes 7, and
        // 7 stays 7.
        int updatedChanged = b1.b_2.w(changed | 1);
        QrComposables.StatusCard(level, icon, this.title, message, enabled, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
