/*
 * Turns a server UI state into a composer callback that draws one of two VpnScreens sections, with
 * the section fixed by the kind given at construction.
 */
package app.vpn.ui;

import app.vpn.state.ServerUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 to 2 draw InviteSection and any other kind draws ServerStatus. The constructor's
 * changed value is dropped, and every path passes b1.b_2.w(1).
 */
public final class SectionContent implements Function2 {
    public final int kind;
    /**
     * The same state object is handed to whichever section the switch picks.
     */
    public final ServerUiState section;

    public SectionContent(ServerUiState section, int changed, int kind) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // The first argument must be a b1.u_2 or the cast throws ClassCastException, and a null
        // second argument throws NullPointerException at getClass.
        b1.u_2 composer = (b1.u_2) arg0;
        ((Integer) arg1).getClass();
        // Cases 0, 1 and 2 make the same call, so kind 2 behaves exactly like kind 0, while kind 3
        // or -1 falls to the default branch.
        switch (kind) {
            case 0:
                {
                    int changed = b1.b_2.w(1);
                    VpnScreens.InviteSection(section, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = b1.b_2.w(1);
                    VpnScreens.InviteSection(section, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = b1.b_2.w(1);
                    VpnScreens.InviteSection(section, composer, changed);
                    break;
                }
            default:
                {
                    int changed = b1.b_2.w(1);
                    VpnScreens.ServerStatus(section, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
