package com.garbenix.vpn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheModeChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = texts(activity);
        assertTrue(texts.contains(activity.getString(R.string.home_headline)));
        assertTrue(texts.contains(activity.getString(R.string.home_client_title)));
        assertTrue(texts.contains(activity.getString(R.string.home_server_title)));
        assertTrue(texts.contains(activity.getString(R.string.settings_title)));
    }

    @Test
    public void eachChoiceOpensItsScreenAndBackReturns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[][] choices = {
            {R.string.home_client_title, R.string.client_code_label},
            {R.string.home_server_title, R.string.server_off},
            {R.string.settings_title, R.string.set_auto_reconnect},
        };
        for (int[] choice : choices) {
            click(find(root(activity), activity.getString(choice[0])));
            assertTrue(texts(activity).contains(activity.getString(choice[1])));
            assertFalse(texts(activity).contains(activity.getString(R.string.home_headline)));
            click(find(root(activity), activity.getString(R.string.back)));
            assertTrue(texts(activity).contains(activity.getString(R.string.home_headline)));
        }
    }

    @Test
    public void aRouteOpensOverTheStartAndItsStateChangesShowAfterRecomposition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("route", "settings");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View label = find(root(activity), activity.getString(R.string.set_auto_reconnect));
        assertTrue(((Switch) sibling(label, Switch.class)).isChecked());
        // The row takes the click; the switch shows the stored setting once the screen recomposes.
        click(label);
        assertFalse(((GarbenixApp) activity.getApplication()).settingsStore().currentSettings().autoReconnect);
        assertFalse(((Switch) sibling(find(root(activity), activity.getString(R.string.set_auto_reconnect)), Switch.class)).isChecked());

        click(find(root(activity), activity.getString(R.string.back)));
        assertTrue(texts(activity).contains(activity.getString(R.string.home_headline)));
    }

    private static View root(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<String> texts(MainActivity activity) {
        return Launcher.texts(root(activity));
    }

    /** The text view or button showing text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The nearest view of type beside label: the first one under the label's closest ancestor that holds one. */
    private static View sibling(View label, Class<?> type) {
        for (View parent = (View) label.getParent(); parent != null; parent = (View) parent.getParent()) {
            View found = first((ViewGroup) parent, type);
            if (found != null) return found;
        }
        return null;
    }

    private static View first(ViewGroup group, Class<?> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) return child;
            if (child instanceof ViewGroup) {
                View found = first((ViewGroup) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view or its closest clickable ancestor, then lets the recomposition run. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
