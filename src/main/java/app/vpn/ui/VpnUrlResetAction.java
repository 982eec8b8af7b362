/*
 * Writes fixed values into its two captured states on every invoke. classId 0 stores FALSE and
 * then TRUE; any other value stores a fixed default URL string and then null.
 */
package app.vpn.ui;

import kotlin.Unit;
import app.flow.MutableState;
import app.functions.Function0;

/** Two state updates chosen by {@link #classId}: a flag swap (0) or resetting the URL to its default (other). */
public final class VpnUrlResetAction implements Function0 {

    public final int classId;

    public final MutableState urlState;

    public final MutableState flagState;

    public VpnUrlResetAction(MutableState urlState, MutableState flagState, int classId) {
        this.classId = classId;
        this.urlState = urlState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    // Case 0 puts Booleans in both states, so states passed with this id must
                    // accept Boolean values.
                    urlState.setValue(Boolean.FALSE);
                    flagState.setValue(Boolean.TRUE);
                    break;
                }
            default:
                urlState.setValue("https://relay.example");
                // Writing null clears the second state; ServerSettingsPanel passes its error state
                // here, so reset also removes the error.
                flagState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
