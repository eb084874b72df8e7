/*
 * Queues the study summary for one notification and then a caller-supplied intent on the
 * responder, and starts them together.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationResponseService;

public final class ResponseIntentTask implements Runnable {

  private final NotificationResponseService service;

  private final StackBuilder responder;

  private final String notificationId;

  private final Intent intent;

  public ResponseIntentTask(
      NotificationResponseService service,
      StackBuilder responder,
      String notificationId,
      Intent intent) {
    this.service = service;
    this.responder = responder;
    this.notificationId = notificationId;
    this.intent = intent;
  }

  @Override
  public void run() {
    NotificationResponseService service = this.service;
    StackBuilder responder = this.responder;
    String notificationId = this.notificationId;
    Intent intent = this.intent;

    // The summary goes in through addIntent here, not addParentIntent, and is added before the
    // given intent so it comes first in the queue.
    responder.addIntent(service.buildStudySummaryIntent(notificationId));
    responder.addIntent(intent);
    responder.startActivities();
  }
}
