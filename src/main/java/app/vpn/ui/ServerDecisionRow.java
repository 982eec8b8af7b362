package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.flow.Composer;
import app.flow.Updater;
import app.functions.Function2;

/** Recomposition wrapper that calls {@link QrComposables#NoticeCard} again with updated changed flags. */
public final class ServerDecisionRow implements Function2 {

    public final StatusKind state;

    public final String title;

    public final String subtitle;

    public final Function3 action;

    public final int changed;

    public final int defaults;

    public ServerDecisionRow(StatusKind state, String title, String subtitle, Function3 action, int changed,
            int defaults) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Calls NoticeCard again with the captured state, texts, action and defaults. The incoming
     * int is unboxed only; a null throws.
     */
    @Override
    public final Object invoke(Object receiver, Object fields) {
        Composer it = (Composer) receiver;
        ((Integer) fields).getClass();
        // Bit 0 is forced on before updateChangedFlags. This is the bit the bodies here pass to
        // shouldExecute as the first argument.
        int flags = Updater.updateChangedFlags(changed | 1);
        QrComposables.NoticeCard(state, title, this.subtitle, action, it, flags, defaults);
        return Unit.INSTANCE;
    }
}
