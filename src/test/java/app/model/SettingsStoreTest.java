/*
 * Uses the application's two SettingsStore instances under Robolectric. One holds app settings: it
 * normalises them on update and persists them, so a fresh store reads the same values. The other
 * holds trusted devices as "number|name" strings, lists them by number, highest first, and removes
 * them by key.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.garbenix.vpn.GarbenixApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    @Test
    public void settingsAreNormalisedStoredAndReadBack() {
        GarbenixApp app = (GarbenixApp) RuntimeEnvironment.getApplication();
        SettingsStore store = app.settingsStore();
        assertEquals("https://relay.example", store.currentSettings().relayUrl);
        // The update trims the URL and drops its trailing slash. It also trims the device name and
        // caps it: 51 characters with a leading space become 50 'n' characters, then 40.
        store.updateSettings(s -> AppSettings.copy(s, " https://my.relay/ ", " " + "n".repeat(50), false, false, true, true, false, ThemeMode.DARK, "ar", 0));
        // A new store built on the same app reads from persistent storage, which shows the update
        // was written rather than only held in memory.
        AppSettings read = new SettingsStore(app, 0).readSettings();
        assertEquals("https://my.relay", read.relayUrl);
        assertEquals(40, read.deviceName.length());
        assertEquals(ThemeMode.DARK, read.theme);
        assertEquals("ar", read.language);
        assertEquals(read, store.state.getValue());
    }

    @Test
    public void trustedDevicesAreListedNewestFirstAndRemoved() {
        GarbenixApp app = (GarbenixApp) RuntimeEnvironment.getApplication();
        SettingsStore devices = app.deviceRepo();
        // "cc" has no separator, so its number defaults to 0 and it sorts last; bb (300) comes
        // before aa (100).
        devices.prefs.edit().putString("aa", "100|Desk").putString("bb", "300|Phone").putString("cc", "Tablet").commit();
        List<TrustedDevice> list = devices.loadTrustedDevices();
        assertEquals(new TrustedDevice("bb", "Phone", 300), list.get(0));
        assertEquals(new TrustedDevice("cc", "Tablet", 0), list.get(2));
        devices.removeTrustedDevice("bb");
        // After the removal the published list holds only the two remaining devices.
        assertEquals(2, ((List<?>) devices.state.getValue()).size());
    }
}
