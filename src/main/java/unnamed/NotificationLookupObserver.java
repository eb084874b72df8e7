package unnamed;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

/**
 * Reports, once, that the to-do that a notification opened is done: the notification's id and
 * study go to the usage log, and the id leaves the activity's intent so that it is reported once.
 */
final class NotificationLookupObserver implements Observer2 {
  private final ToDosFragment fragment;
  private final LiveData events;

  NotificationLookupObserver(ToDosFragment fragment, LiveData events) {
    this.fragment = fragment;
    this.events = events;
  }

  @Override
  public void onChanged(Object value) {
    events.removeObserver(this);
    if (value == null) {
      return;
    }
    NotificationEvent event = (NotificationEvent) value;
    fragment.logger.recordStudyEvent(event.experimentId, event.notificationId);
    fragment.C().getIntent().removeExtra("keyNotificationId");
  }
}
