/*
 * Turns a switch's new Boolean into a settings update. The app's settings store receives a
 * SettingsFlagSetter whose selector is mapped from classId as 0 to 2, 1 to 0, 2 to 3, 3 to 4, and
 * any other value to 1.
 */
package app.vpn.ui;

import kotlin.Unit;
import app.functions.Function1;

import com.garbenix.vpn.GarbenixApp;

/** Switch listener that stores the new value in the app settings; {@link #classId} selects the setting. */
public final class VpnToggleListener implements Function1 {

    public final int classId;

    public final GarbenixApp app;

    public VpnToggleListener(GarbenixApp app, int classId) {
        this.classId = classId;
        this.app = app;
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.classId;
        // A null value throws on unboxing, and a non-Boolean throws ClassCastException, before any
        // update is made.
        boolean checked = (Boolean) value;
        switch (classId) {
            case 0:
                app.settingsStore().updateSettings(new ui.SettingsFlagSetter(2, checked));
                break;
            case 1:
                app.settingsStore().updateSettings(new ui.SettingsFlagSetter(0, checked));
                break;
            case 2:
                app.settingsStore().updateSettings(new ui.SettingsFlagSetter(3, checked));
                break;
            case 3:
                app.settingsStore().updateSettings(new ui.SettingsFlagSetter(4, checked));
                break;
            default:
                app.settingsStore().updateSettings(new ui.SettingsFlagSetter(1, checked));
                break;
        }
        return Unit.INSTANCE;
    }
}
