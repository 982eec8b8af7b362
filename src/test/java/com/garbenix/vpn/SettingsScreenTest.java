/*
 * Opens MainActivity on the settings screen and checks that each control writes to the app's
 * SettingsStore and that the screen shows the result. The relay url and device name are checked,
 * trimmed and saved on Save, while toggles, theme and language are stored as soon as they are
 * clicked. Theme and language then change the colours, the locale and the layout direction.
 * Trusted devices are removed one at a time or all at once. open() keeps the ActivityController so
 * a test can push a configuration change.
 */
package com.garbenix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garbenix.vpn.Ui.click;
import static com.garbenix.vpn.Ui.find;
import static com.garbenix.vpn.Ui.root;
import static com.garbenix.vpn.Ui.sibling;
import static com.garbenix.vpn.Ui.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.model.SettingsStore;
import app.model.ThemeMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @org.junit.After
    public void close() {
        Ui.closeAll();
    }

    private final GarbenixApp app = (GarbenixApp) RuntimeEnvironment.getApplication();

    /**
     * Set by open(); the language test uses it to deliver a configuration change and to fetch the
     * activity afterwards.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity open() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("route", "settings");
        controller = Ui.start(intent);
        return controller.get();
    }

    private static ViewGroup host(MainActivity activity) {
        // The first child of the content frame holds the screen; its background shows the theme,
        // and while a dialog is open its second child holds that dialog.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Returns the first Button, depth first, whose text equals text exactly; TextViews that are
     * not Buttons are passed over even when their words match.
     */
    private static View button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void type(MainActivity activity, int label, String text) {
        ((EditText) sibling(find(root(activity), activity.getString(label)), EditText.class)).setText(text);
        // Idle so the screen has taken the new text before Save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void relayUrlAndDeviceNameAreCheckedSavedAndReset() {
        MainActivity activity = open();
        // An ftp url is refused: Save shows the url error, and the store keeps its default.
        type(activity, R.string.set_relay, "ftp://relay.test.org");
        click(find(root(activity), activity.getString(R.string.action_save)));
        assertTrue(texts(activity).contains(activity.getString(R.string.err_relay_url)));
        assertEquals("https://relay.example", app.settingsStore().currentSettings().relayUrl);

        type(activity, R.string.set_relay, " https://relay.test.org/ ");
        type(activity, R.string.set_device_name, "Desk phone ");
        click(find(root(activity), activity.getString(R.string.action_save)));
        assertFalse(texts(activity).contains(activity.getString(R.string.err_relay_url)));
        assertTrue(texts(activity).contains(activity.getString(R.string.saved)));
        // A newly built SettingsStore reads the saved values as well, not only the app's own
        // instance.
        assertEquals("https://relay.test.org", new SettingsStore(app, 0).currentSettings().relayUrl);
        assertEquals("Desk phone", new SettingsStore(app, 0).currentSettings().deviceName);

        // Reset puts the store's default back in the field; saving it stores that default.
        click(find(root(activity), activity.getString(R.string.action_reset_default)));
        click(find(root(activity), activity.getString(R.string.action_save)));
        assertEquals("https://relay.example", app.settingsStore().currentSettings().relayUrl);
    }

    @Test
    public void aSharingToggleIsStored() {
        MainActivity activity = open();
        // Clicking the label row changes the toggle, and the new value is stored at once without
        // Save.
        click(find(root(activity), activity.getString(R.string.set_allow_lan)));
        assertTrue(new SettingsStore(app, 0).currentSettings().allowLan);
    }

    @Test
    public void themeAndLanguageAreStoredAndApplied() {
        MainActivity activity = open();
        // The dark theme is stored and applied at once: the host background and the label text
        // take the theme's colours.
        click(find(root(activity), activity.getString(R.string.theme_dark)));
        assertEquals(ThemeMode.DARK, new SettingsStore(app, 0).currentSettings().theme);
        assertEquals(standin.Theme.argb(standin.Theme.pick(0, 0xFF121318)), ((android.graphics.drawable.ColorDrawable)
            host(activity).getBackground()).getColor());
        assertEquals(standin.Theme.argb(standin.Theme.onSurface()),
            ((android.widget.TextView) find(root(activity), activity.getString(R.string.set_theme))).getCurrentTextColor());

        // The language choice is found by its own label, written as escapes; choosing it stores
        // "ar" and sets the app locales to the same tag.
        click(find(root(activity), "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"));
        assertEquals("ar", new SettingsStore(app, 0).currentSettings().language);
        String tags = app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags();
        assertEquals("ar", tags);
        // The system then hands the app locale to the activity's configuration, as a device does.
        RuntimeEnvironment.setQualifiers("+" + tags);
        // configurationChange may replace the activity, so the activity is read from the
        // controller again.
        controller.configurationChange(app.getResources().getConfiguration());
        activity = controller.visible().get();
        assertEquals("ar", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the layout runs right to left, and the theme label still resolves in the
        // new locale.
        assertEquals(View.LAYOUT_DIRECTION_RTL, root(activity).getLayoutDirection());
        assertTrue(texts(activity).contains(activity.getString(R.string.theme_dark)));
    }

    @Test
    public void trustedDevicesAreRemovedOneOrAll() {
        SettingsStore devices = app.deviceRepo();
        // Two devices are written straight into the store's prefs under their ids, each value a
        // number and a name joined by "|"; mutableState is then set from loadTrustedDevices so the
        // screen opens with both listed.
        devices.prefs.edit().putString("aa11bb22cc33dd44", "1700|Desk phone").putString("ee55ff66aa77bb88", "1800|Tablet").apply();
        devices.mutableState.setValue(devices.loadTrustedDevices());
        MainActivity activity = open();
        assertTrue(texts(activity).contains("Desk phone"));
        // Each device row has its own Button; removing "Tablet" leaves "Desk phone" and deletes
        // only that prefs key.
        click(sibling(find(root(activity), "Tablet"), Button.class));
        assertFalse(texts(activity).contains("Tablet"));
        assertTrue(texts(activity).contains("Desk phone"));
        assertFalse(devices.prefs.contains("ee55ff66aa77bb88"));

        click(find(root(activity), activity.getString(R.string.set_forget_all)));
        // Forget all first asks for confirmation in a dialog.
        assertTrue(texts(activity).contains(activity.getString(R.string.set_forget_all_body)));
        // The dialog shows over the screen: its title and its confirm button read as the button that opened it.
        click(button(host(activity).getChildAt(1), activity.getString(R.string.set_forget_all)));
        assertTrue(texts(activity).contains(activity.getString(R.string.set_trusted_empty)));
        // Confirming removes every entry from prefs, and the screen shows the empty-list text.
        assertTrue(devices.prefs.getAll().isEmpty());
    }
}
