/*
 * Checks the diagnostics screen against the static AppLog. A line logged through AppLogger while
 * the screen is open appears as "[tag] message" together with its time. Copy logs puts the lines
 * on the clipboard, and Clear empties both the list and the screen.
 */
package com.garbenix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garbenix.vpn.Ui.click;
import static com.garbenix.vpn.Ui.find;
import static com.garbenix.vpn.Ui.root;
import static com.garbenix.vpn.Ui.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsScreenTest {
    @org.junit.After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void loggedLinesShowAndCopyPutsThemOnTheClipboard() {
        // The log is static and shared between tests, so it is emptied first; otherwise the
        // empty-state text and the index 0 lookup below would depend on earlier tests.
        storage.AppLog.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("route", "diagnostics");
        MainActivity activity = Ui.open(intent);
        assertTrue(texts(activity).contains(activity.getString(R.string.diag_no_events)));

        util.AppLogger.info("Relay", "joined session 7");
        // The entry is logged away from the screen, and the screen shows it only once the main
        // looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("[Relay] joined session 7"));
        long time = storage.AppLog.entries.getValue().get(0).time;
        // The entry's time is formatted as HH:mm:ss in the default time zone; for example, an
        // entry made at 14:03:09 local time shows as "14:03:09".
        assertTrue(texts(activity).contains(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(time))));

        click(find(root(activity), activity.getString(R.string.action_copy_logs)));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Each copied line is the time, a space, and then "[tag] message".
        assertEquals(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(time)) + " [Relay] joined session 7",
            clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(find(root(activity), activity.getString(R.string.action_clear)));
        assertFalse(texts(activity).contains("[Relay] joined session 7"));
        assertTrue(texts(activity).contains(activity.getString(R.string.diag_no_events)));
    }
}
