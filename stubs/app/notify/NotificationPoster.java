/* Stand-in: androidx.core's NotificationManagerCompat under the name the code constructs; hands on to it. */
package app.notify;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPoster {
    private final NotificationManagerCompat manager;

    public NotificationPoster(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    @SuppressWarnings("MissingPermission")
    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
