/* Stand-in: the toolkit's activity-options helper: options that let a pending intent start its activity from the background (Android 14 and later). */
package app.compat;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static ActivityOptions wrap(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
