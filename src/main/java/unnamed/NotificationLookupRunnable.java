package unnamed;

/** Looks up the ACTED events of a notification and posts them to the result. */
final class NotificationLookupRunnable implements Runnable {
  private final ToDosRepository repository;
  private final String notificationId;
  private final LiveResult result;

  NotificationLookupRunnable(ToDosRepository repository, String notificationId, LiveResult result) {
    this.repository = repository;
    this.notificationId = notificationId;
    this.result = result;
  }

  @Override
  public void run() {
    result.postValue(repository.findActedEvents(notificationId));
  }
}
