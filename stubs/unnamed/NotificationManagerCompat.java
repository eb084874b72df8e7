package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the support library's notification-manager wrapper: holds the platform
 * NotificationManager of the given context in field a.
 */
public final class NotificationManagerCompat {
    public final NotificationManager a;

    public NotificationManagerCompat(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
