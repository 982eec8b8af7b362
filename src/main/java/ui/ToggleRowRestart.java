/*
 * When called with a composer, draws a ToggleRow from four values captured at construction. Every
 * call redraws it with the same label, description, checked state and callback.
 */
package ui;

import app.vpn.ui.FormatUtils;
import app.vpn.ui.QrComposables;
import app.vpn.ui.VpnScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only immutable captured values, so calls leave the instance unchanged.
 */
public final class ToggleRowRestart implements Function2 {
    public final String label;
    public final String description;
    public final boolean checked;
    public final Function1 onCheckedChange;

    public ToggleRowRestart(String label, String description, boolean checked, Function1 onCheckedChange, int flags) {
        this.label = label;
        this.description = description;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only cast, which throws if it is not an Integer. ToggleRow
        // always receives w(1) instead.
        int updatedFlags = b1.b_2.w(1);
        // The composer is cast to the type ToggleRow takes, so any other object throws
        // ClassCastException.
        VpnScreens.ToggleRow(this.label, this.description, this.checked, this.onCheckedChange, (b1.u_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
