/*
 * Re-runs InfoRow with the title, description, enabled flag, modifier and checked value captured
 * when the wrapper was built, so it can be called again with only the composer.
 */
package app.vpn.ui;

import kotlin.Unit;
import app.flow.Composer;
import app.flow.Updater;
import app.functions.Function2;
import app.modifier.Modifier;

/** Recomposition wrapper that calls {@link QrComposables#InfoRow} again with updated changed flags. */
public final class ToggleRowWrapper implements Function2 {

    public final String title;

    public final String description;

    public final boolean enabled;

    public final Modifier modifier;

    public final boolean checked;

    public final int changed;

    public final int defaults;

    public ToggleRowWrapper(String title, String description, boolean enabled, Modifier modifier, boolean checked,
            int changed, int defaults) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object receiver, Object fields) {
        Composer it = (Composer) receiver;
        ((Integer) fields).getClass();
        // Bit 0 is forced on before updateChangedFlags; e.g. a changed value of 6 becomes 7. The
        // defaults mask is passed through unchanged.
        int flags = Updater.updateChangedFlags(changed | 1);
        QrComposables.InfoRow(title, description, this.enabled, (n1.r_2) modifier, checked, it, flags, defaults);
        return Unit.INSTANCE;
    }
}
