/*
 * Redraws one action card by calling VpnScreens.ActionCard with the captured icon, title,
 * subtitle, badge and click action. All five are final fields set once, so every invocation draws
 * the same card content. Each call takes the composer from the first argument and passes a freshly
 * computed b1.b_2.w(1) as the changed value.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows one InfoCard with the given icon, title, subtitle, badge and click action.
 */
public final class ActionCardRestart implements Function2 {
    public final z1.f_2 icon;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final String badge;

    /**
     * The final int argument is not kept. The three strings bind in order as title, subtitle, then
     * badge.
     */
    public ActionCardRestart(z1.f_2 imageVector, String str, String str2, String str3, Function0 function0, int i) {
        this.icon = imageVector;
        this.title = str;
        this.subtitle = str2;
        this.badge = str3;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 composer = (b1.u_2) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only unboxed, so null throws NullPointerException. Its value never
        // reaches InfoCard.
        int changed = b1.b_2.w(1);
        VpnScreens.ActionCard(this.icon, this.title, this.subtitle, this.badge, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
