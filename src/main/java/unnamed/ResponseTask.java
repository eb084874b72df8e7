/*
 * Queues only the study summary for one notification on the responder and starts it when run.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationResponseService;

public final class ResponseTask implements Runnable {

  private final NotificationResponseService service;

  private final StackBuilder responder;

  private final String notificationId;

  public ResponseTask(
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
    // With no second intent, the summary is the only entry the responder starts. The service
    // builds it from the notification ID alone.
    responder.addIntent(service.buildStudySummaryIntent(notificationId));
    responder.startActivities();
  }
}
