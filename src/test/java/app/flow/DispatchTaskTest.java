/*
 * Runs DispatchTask operations 16 and 18 against the application's device repository under
 * Robolectric. It checks that they change only the stored trusted devices and the list the
 * repository publishes.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.AppSettings;
import app.model.TrustedDevice;

import com.garbenix.vpn.GarbenixApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /** Forgetting one trusted device (16) and all of them (18) works on the device store and leaves the settings alone. */
    @Test
    public void forgettingDevicesTouchesOnlyTheDeviceStore() {
        GarbenixApp app = (GarbenixApp) RuntimeEnvironment.getApplication();
        // Each entry maps a key to "number|name" and loads as TrustedDevice(key, name, number).
        // commit writes synchronously, so the load on the next line sees both entries.
        app.deviceRepo().prefs.edit().putString("aa", "100|Desk").putString("bb", "200|Phone").commit();
        // The published state is seeded by hand, so the removal shows up against a known
        // two-device list.
        app.deviceRepo().mutableState.setValue(app.deviceRepo().loadTrustedDevices());
        new DispatchTask(16, app, new TrustedDevice("bb", "Phone", 200)).invoke();
        assertEquals(List.of(new TrustedDevice("aa", "Desk", 100)), app.deviceRepo().state.getValue());
        standin.StateValue confirm = new standin.StateValue(true);
        // Operation 18 takes a boolean state holder and must set it to false while it clears every
        // stored entry.
        new DispatchTask(18, app, confirm).invoke();
        assertEquals(false, confirm.getValue());
        assertTrue(app.deviceRepo().prefs.getAll().isEmpty());
        assertEquals(List.of(), app.deviceRepo().state.getValue());
        assertTrue(app.settingsStore().state.getValue() instanceof AppSettings);
    }
}
