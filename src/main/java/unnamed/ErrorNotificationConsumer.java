/*
 * Posts a notification for each NotificationContent it is given, on the reminders channel for the
 * respiratory study, tagged as an error notification and keyed by the notification ID's hash.
 */
package unnamed;

import android.app.Notification;

import java.util.function.Consumer;

final class ErrorNotificationConsumer implements Consumer {

  private final NotificationCreator creator;

  private final String notificationId;

  public ErrorNotificationConsumer(NotificationCreator creator, String notificationId) {
    this.creator = creator;
    this.notificationId = notificationId;
  }

  @Override
  public void accept(Object content) {
    NotificationCreator creator = this.creator;
    String notificationId = this.notificationId;
    // Type 1 reaches the tap and delete intents, where createBaseIntent stores it minus one, as 0.
    int notificationType = 1;
    Notification n =
        creator.buildNotification(notificationId, (NotificationContent) content, notificationType,
            NotificationChannelType.REMINDERS, "respiratory_study");
    // Auto-cancel clears the notification on tap, and only-alert-once keeps a repost under the
    // same tag and ID from alerting again.
    n.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
    // Tag plus hashCode identify the notification, so a later call with the same ID replaces the
    // earlier one instead of adding another.
    creator.notificationManager.notify("ERROR_NOTIFICATION", notificationId.hashCode(), n);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
