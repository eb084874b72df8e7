package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationHelper {

  public static boolean testMode = false;

  public static final Logger logger =
      Logger.forName(
          "com/google/android/apps/cerebra/dunlin/notifications/NotificationHelper");

  public final Context context;

  public final NotificationManager notificationManager;

  public NotificationHelper(Context context, NotificationManager notificationManager) {
    this.context = context;
    this.notificationManager = notificationManager;
  }

  /**
   * Whether the platform supports notification channels.
   */
  public boolean hasNotificationChannels() {
    // Channels exist from API 26 (Android O). Below it, only the app-wide switch is checked.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  /**
   * Method checking whether notifications from the app (and a specific channel) are
   * allowed to be shown.
   */
  public boolean areNotificationsEnabled(NotificationChannelType channelType) {
    boolean areNotificationsEnabled = new NotificationManagerCompat(context).a.areNotificationsEnabled();
    // On API 26 and above, the channel for channelType must already be created, because
    // getNotificationChannel returns null for an unknown id.
    if (!hasNotificationChannels()) {
      return areNotificationsEnabled;
    }

    // If the API supports channels, then check channel specific settings.
    // If the channel is disabled by the user, its importance is zero.
    return areNotificationsEnabled
        && notificationManager.getNotificationChannel(channelType.getId()).getImportance()
            != NotificationManager.IMPORTANCE_NONE;
  }
}
