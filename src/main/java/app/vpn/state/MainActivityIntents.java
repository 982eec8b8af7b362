package app.vpn.state;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.garbenix.vpn.MainActivity;

/**
 * Builds the PendingIntents that open MainActivity at a given route.
 */
public final class MainActivityIntents {
  /** A PendingIntent that opens MainActivity at a given nav route. */
  public static PendingIntent createRouteIntent(Context context, String route) {
    // SINGLE_TOP reuses a MainActivity already on top instead of stacking another.
    Intent intent = new Intent(context, MainActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra("route", route);
    
    // One request code per route keeps routes in separate PendingIntents. FLAG_UPDATE_CURRENT
    // refreshes the extras when a route repeats.
    int requestCode = route.hashCode();
    PendingIntent pendingIntent = PendingIntent.getActivity(
        context, requestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    
    return pendingIntent;
  }
}
