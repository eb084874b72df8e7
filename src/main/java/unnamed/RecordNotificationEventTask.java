/*
 * Inserts one notification event row into the service's DAO when run. The row holds the values
 * captured at construction plus the current time from the service's event logger.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationResponseService;

public final class RecordNotificationEventTask implements Runnable {

  private final NotificationResponseService service;

  private final String notificationId;

  private final int notificationType;

  private final TaskKind format;

  private final NotificationEventState state;

  private final Contact action;

  private final String studyId;

  public RecordNotificationEventTask(
      NotificationResponseService service,
      String notificationId,
      int notificationType,
      TaskKind format,
      NotificationEventState state,
      Contact action,
      String studyId) {
    this.service = service;
    this.notificationId = notificationId;
    this.notificationType = notificationType;
    this.format = format;
    this.state = state;
    this.action = action;
    this.studyId = studyId;
  }

  @Override
  public void run() {
    // The DAO is looked up when the task runs, not at construction, so the task holds only the
    // service.
    NotificationEventDao notificationEventDao = this.service.notificationRepository
        .notificationEventDao();
    NotificationEventBuilder builder = NotificationEvent.newBuilder();
    // The time is read when run executes, not when the task was created, so any queueing delay
    // shows in the stored timestamp.
    builder.setTimestamp(this.service.eventLogger.now());
    builder.setNotificationId(this.notificationId);
    builder.setNotificationType(this.notificationType);
    builder.setFormat(this.format);
    builder.setState(this.state);
    // A null action is stored as the default Contact, so the builder never gets null for this
    // field.
    builder.setAction(this.action == null ? Contact.DEFAULT_INSTANCE : this.action);
    // The study ID goes straight into the builder's experimentId field, with no setter.
    builder.experimentId = this.studyId;
    notificationEventDao.insertEvent(builder.build());
  }
}
