/*
 * Wraps a size as a composer callback that draws a HeightSpacer of that height and returns Unit.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public final float size;
    public final int changed;

    public SpacerContent(float size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        b1.u_2 composer = (b1.u_2) arg0;
        ((Integer) arg1).getClass();
        // Bit 0 is set before the call, so a stored changed of 0 becomes 1 and 1 stays 1.
        int updatedChanged = b1.b_2.w(changed | 1);
        QrComposables.HeightSpacer(size, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
