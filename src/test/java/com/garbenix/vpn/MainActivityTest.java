/*
 * Checks MainActivity's navigation. With no route it starts on the mode choice; each choice pushes
 * its screen and Back pops it. A "route" extra opens a screen over the start. The back stack,
 * including each screen's entered state, survives moving between screens and recreating the
 * activity. Each screen is recognised by a text that only it shows.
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

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @org.junit.After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void startsOnTheModeChoice() {
        // Without a "route" extra, the activity shows the mode choice with its client, server and
        // settings entries.
        MainActivity activity = Ui.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        List<String> texts = texts(activity);
        assertTrue(texts.contains(activity.getString(R.string.home_headline)));
        assertTrue(texts.contains(activity.getString(R.string.home_client_title)));
        assertTrue(texts.contains(activity.getString(R.string.home_server_title)));
        assertTrue(texts.contains(activity.getString(R.string.settings_title)));
    }

    @Test
    public void eachChoiceOpensItsScreenAndBackReturns() {
        MainActivity activity = Ui.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Each row pairs a mode-choice entry with a text found only on the screen it opens: the
        // code label on the client screen, the off status on the server screen, and the
        // auto-reconnect setting on settings.
        int[][] choices = {
            {R.string.home_client_title, R.string.client_code_label},
            {R.string.home_server_title, R.string.server_off},
            {R.string.settings_title, R.string.set_auto_reconnect},
        };
        for (int[] choice : choices) {
            click(find(root(activity), activity.getString(choice[0])));
            assertTrue(texts(activity).contains(activity.getString(choice[1])));
            // The headline is gone, so the opened screen replaces the start on screen rather than
            // being drawn beside it.
            assertFalse(texts(activity).contains(activity.getString(R.string.home_headline)));
            click(find(root(activity), activity.getString(R.string.back)));
            assertTrue(texts(activity).contains(activity.getString(R.string.home_headline)));
        }
    }

    @Test
    public void aRouteOpensOverTheStartAndItsStateChangesShowAfterRecomposition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("route", "settings");
        MainActivity activity = Ui.open(intent);
        View label = find(root(activity), activity.getString(R.string.set_auto_reconnect));
        // Auto reconnect starts switched on here, and the next click turns it off.
        assertTrue(((Switch) sibling(label, Switch.class)).isChecked());
        // The row takes the click; the switch shows the stored setting once the screen recomposes.
        click(label);
        // The store is read right after the click, so the change is written through the store and
        // not only shown.
        assertFalse(((GarbenixApp) activity.getApplication()).settingsStore().currentSettings().autoReconnect);
        assertFalse(((Switch) sibling(find(root(activity), activity.getString(R.string.set_auto_reconnect)), Switch.class)).isChecked());

        // Back from a screen opened by route lands on the mode choice, so the route was pushed
        // over the start.
        click(find(root(activity), activity.getString(R.string.back)));
        assertTrue(texts(activity).contains(activity.getString(R.string.home_headline)));
    }

    @Test
    public void aScreensTypedCodeStaysOnTheBackStackAndTheBackStackOutlivesRecreation() {
        // Ui.start hands back the controller, which the recreate step below needs.
        ActivityController<MainActivity> controller = Ui.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MainActivity activity = controller.get();
        click(find(root(activity), activity.getString(R.string.home_client_title)));
        // Text set on the client screen's field must survive a trip to settings and back, because
        // the client screen stays on the stack underneath.
        codeField(activity).setText("yb1:relay");
        click(find(root(activity), activity.getString(R.string.settings_title)));
        click(find(root(activity), activity.getString(R.string.back)));
        assertEquals("yb1:relay", codeField(activity).getText().toString());

        // Back to the mode choice forgets the client screen: opened again, it starts afresh.
        click(find(root(activity), activity.getString(R.string.back)));
        click(find(root(activity), activity.getString(R.string.home_client_title)));
        assertEquals("", codeField(activity).getText().toString());

        // Settings is opened from the client screen, which leaves the stack as mode choice,
        // client, settings before the activity is recreated.
        click(find(root(activity), activity.getString(R.string.settings_title)));
        // recreate replaces the activity, so the new instance is taken from the controller.
        activity = controller.recreate().get();
        assertTrue(texts(activity).contains(activity.getString(R.string.set_auto_reconnect)));
        click(find(root(activity), activity.getString(R.string.back)));
        // Back after recreation reaches the client screen, so the whole stack was restored, not
        // just the top screen.
        assertTrue(texts(activity).contains(activity.getString(R.string.client_code_label)));
    }

    private static EditText codeField(MainActivity activity) {
        return (EditText) sibling(find(root(activity), activity.getString(R.string.client_code_label)), EditText.class);
    }
}
