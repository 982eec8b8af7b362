/*
 * Wraps a thickness as a composer callback that draws a WidthSpacer of that width, always passing
 * the fixed value b1.b_2.w(7) rather than a stored one.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {
    public final float thickness;

    public DividerContent(float thickness, int changed) {
        this.thickness = thickness;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // A null second argument throws NullPointerException at getClass.
        b1.u_2 composer = (b1.u_2) arg0;
        ((Integer) arg1).getClass();
        int updatedChanged = b1.b_2.w(7);
        QrComposables.WidthSpacer(thickness, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
