/*
 * Shows the text of a string resource as a two-argument callback taking a composer and a changed
 * bitmask. The resource is looked up again on each invocation that passes the changed & 3 test;
 * otherwise only Q is called.
 */
package ui;

import y0.l3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResourceText implements Function2 {
    public final int textRes;

    public StringResourceText(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        b1.u_2 composer = (b1.u_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            l3_2.b(p7.a_2.I(this.textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
