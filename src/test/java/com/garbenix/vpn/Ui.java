/*
 * Starts MainActivity under Robolectric and finds and clicks views in its decor view tree, for the
 * screen tests. Every controller that start builds is kept so closeAll can take them all down.
 * Lookups are depth-first searches, either by exact text or by class. After a click, the main
 * looper is idled, so any work the listener queued has run before the test reads the screen again.
 */
package com.garbenix.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Reading and clicking the screen that the UI host shows, for the screen tests. */
final class Ui {
    /**
     * Holds every controller that start built, in start order. The list is static, so it keeps
     * growing across tests until closeAll runs and empties it.
     */
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Starts MainActivity with intent; closeAll ends it, so its screen stops following the app's state. */
    static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        return controller;
    }

    static MainActivity open(Intent intent) {
        return start(intent).get();
    }

    static void closeAll() {
        // Pause, stop and destroy take each activity back through its lifecycle. Clearing the list
        // afterwards keeps a later closeAll from destroying the same controllers a second time.
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
        started.clear();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static List<String> texts(Activity activity) {
        return Launcher.texts(root(activity));
    }

    /** The text view or button showing text. */
    static View find(View view, String text) {
        // Searches depth-first in child order, so a match returns before any later sibling is
        // searched. The comparison is exact and case-sensitive on the shown text, and null means
        // no view matched.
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
    static View sibling(View label, Class<?> type) {
        // Climbs one ancestor at a time, and each step searches that ancestor's whole subtree.
        // That subtree also holds the label, so a label that is itself of type, or an earlier
        // match, can be returned.
        for (View parent = (View) label.getParent(); parent != null; parent = (View) parent.getParent()) {
            View found = first((ViewGroup) parent, type);
            if (found != null) return found;
        }
        return null;
    }

    static View first(ViewGroup group, Class<?> type) {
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
    static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
