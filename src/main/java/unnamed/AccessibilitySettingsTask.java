/*
 * Queues two intents on the responder, the study summary for one notification and then the system
 * accessibility settings screen, and starts them together when run.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationResponseService;

public final class AccessibilitySettingsTask implements Runnable {

  private final NotificationResponseService service;

  private final StackBuilder responder;

  private final String notificationId;

  public AccessibilitySettingsTask(
      NotificationResponseService service,
      StackBuilder responder,
      String notificationId) {
    this.service = service;
    this.responder = responder;
    this.notificationId = notificationId;
  }

  @Override
  public void run() {
    NotificationResponseService service = this.service;
    StackBuilder responder = this.responder;
    String notificationId = this.notificationId;
    // The summary goes in through addParentIntent before the settings intent, so it sits ahead of
    // the settings screen in the responder.
    responder.addParentIntent(service.buildStudySummaryIntent(notificationId));
    responder.addIntent(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    // Launches the intents queued above in one call.
    responder.startActivities();
  }
}
