/*
 * Checks that the boot-completed broadcast starts the exit node service only once the settings ask
 * for it. With the stored defaults no service starts; after the settings update, the next started
 * service is ExitNodeService with its start action.
 */
package com.garbenix.vpn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.model.AppSettings;
import app.model.ThemeMode;

import com.garbenix.vpn.GarbenixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private static Intent boot(GarbenixApp app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast to its receiver before the started service
        // is read. getNextStartedService returns null when no service was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootStartsSharingOnlyWhenTheSettingIsOn() {
        GarbenixApp app = (GarbenixApp) RuntimeEnvironment.getApplication();
        assertNull(boot(app));
        // 447 keeps every setting but startServerOnBoot (bit 64).
        app.settingsStore().updateSettings(s -> AppSettings.copy(s, null, null, false, false, false, false, true, ThemeMode.SYSTEM, "", 447));
        Intent started = boot(app);
        assertEquals(ExitNodeService.class.getName(), started.getComponent().getClassName());
        assertEquals(ExitNodeService.ACTION_START, started.getAction());
    }
}
