package app.vpn.ui;

import app.dns.ClientInfo;
import app.vpn.state.PendingApproval;
import app.vpn.ui.VpnScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Screen lambdas selected by kind: 12 the code field's clear button (and, as a click handler, its
 * action: an empty code), 13 a card's icon, 14 restarts ClientStatusScreen, 15 the kick dialog's
 * title (the client's name).
 */
public final class SingleValueLambda implements Function2, Function0 {
    public final int kind;
    public final Object first;
    public final int changed;

    public SingleValueLambda(Object first, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
    }

    public SingleValueLambda(int kind, Object first) {
        this(first, 0, kind);
    }

    @Override
    public Object invoke() {
        ((Function1) first).invoke("");
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        b1.u_2 composer = (b1.u_2) composerArg;
        switch (kind) {
            case 12:
                y0.d2_2.d(new SingleValueLambda(12, first), null, false, null, VpnScreens.clearCodeIcon, composer, 196608);
                break;
            case 13:
                y0.g1_2.b((z1.f_2) first, null, null, 0L, composer, 48, 12);
                break;
            case 14:
                VpnScreens.ClientStatusScreen((PendingApproval) first, composer, b1.b_2.w(changed | 1));
                break;
            default:
                y0.l3_2.b(((ClientInfo) first).name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
