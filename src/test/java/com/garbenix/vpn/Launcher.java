/*
 * Builds and shows MainActivity with the relay setting pointed at a RelayServer it runs itself,
 * then reports the first screen in two ways: its texts in view-tree order on standard output, and
 * a picture drawn off screen. The relay and the settings are set before the activity is built, so
 * the screen reads them when it starts.
 */
package com.garbenix.vpn;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start under Robolectric: starts the relay stand-in on this machine and points the relay setting at it (the
 * address echo services are left unset, so nothing outside this machine is called), opens MainActivity, prints the
 * screen's texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        relaystub.RelayServer relay = new relaystub.RelayServer(0);
        app.dns.DnsProxy.publicIpServices = java.util.List.of();
        GarbenixApp application = (GarbenixApp) org.robolectric.RuntimeEnvironment.getApplication();
        // Only the relay url is taken from the running relay; the other arguments to
        // AppSettings.copy are kept as written.
        application.settingsStore().updateSettings(s -> app.model.AppSettings.copy(s, relay.url(), null, false, false, false, false, false, null, null, 510));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        for (String text : texts(root)) System.out.println(text);
        // The decor view is measured and laid out at exactly the bitmap's 720 by 1280 size,
        // because a view that was never laid out has no size to draw into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The target folder must already exist, since FileOutputStream fails rather than creating
        // it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        relay.close();
    }

    /**
     * Collects texts depth first in child order, each parent before its children, and skips
     * TextViews whose text is empty; EditText and Button are TextViews, so their text is included
     * too.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
