/*
 * Turns a text and a modifier into a two-argument callback that takes a composer and an Integer,
 * then draws either a QR code or an uppercase label of that text and returns Unit.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final String text;
    public final n1.r_2 modifier;

    public ContentWrapper(String text, n1.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // The first argument must be a b1.u_2 or the cast throws ClassCastException, and the
        // second must be a non-null Integer, since getClass on null throws NullPointerException.
        b1.u_2 composer = (b1.u_2) arg0;
        ((Integer) arg1).getClass();
        // Kind 0 draws QrCode, and any other value, such as 1 or -1, draws UppercaseLabel.
        switch (kind) {
            case 0:
                {
                    int changed = b1.b_2.w(1);
                    QrComposables.QrCode(text, this.modifier, composer, changed);
                    break;
                }
            default:
                {
                    int changed = b1.b_2.w(1);
                    QrComposables.UppercaseLabel(text, this.modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
