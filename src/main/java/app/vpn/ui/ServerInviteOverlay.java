package app.vpn.ui;

import kotlin.Unit;
import app.flow.Composer;
import app.flow.Updater;
import app.functions.Function2;
import app.lambda.ComposableFunction;
import app.modifier.Modifier;

/** Recomposition wrapper that calls {@link QrComposables#ColoredSurface} again with updated changed flags. */
public final class ServerInviteOverlay implements Function2 {

    public final Modifier onChange;

    public final long untracked;

    public final ComposableFunction content;

    public final int changed;

    public final int changed1;

    public ServerInviteOverlay(Modifier onChange, long untracked, ComposableFunction content, int changed, int changed1) {
        this.onChange = onChange;
        this.untracked = untracked;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Calls ColoredSurface again with the captured arguments. The incoming int is unboxed only; a null
     * throws and the value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object receiver, Object fields) {
        Composer it = (Composer) receiver;
        ((Integer) fields).getClass();
        // Bit 0 is forced on before updateChangedFlags. This is the bit the bodies here pass to
        // shouldExecute as the first argument.
        int flags = Updater.updateChangedFlags(changed | 1);
        QrComposables.ColoredSurface((n1.r_2) onChange, untracked, (j1.e_2) this.content, it, flags, changed1);
        return Unit.INSTANCE;
    }
}
