/*
 * Decides whether a notification may be sent again by loading the SENT events stored for this
 * notification and attribute store. For a recurrence whose unit maps to 0 or 3, sending is allowed
 * only when every such event is at least recurrence.count whole days old. Any other unit logs a
 * warning and blocks, though the query still runs first.
 */
package unnamed;

import java.time.Duration;

import java.util.List;

public final class RecurrenceRequirementChecker implements Requirement {
  private static final Logger logger = Logger.forName("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationRecurrenceRequirement");
  private final String notificationId;
  private final TaskKind attributeStore;
  private final Clock clock;
  private final Recurrence recurrence;
  private final CensusRepository messageRepository;

  public RecurrenceRequirementChecker(String notificationId, TaskKind attributeStore, Recurrence recurrence, CensusRepository messageRepository, Clock clock) {
    this.notificationId = notificationId;
    this.recurrence = recurrence;
    this.attributeStore = attributeStore;
    this.messageRepository = messageRepository;
    this.clock = clock;
  }

  @Override
  public final boolean isMet() {
    // Get the sent NotificationEvent entries associated with this notification for the attribute store.
    List<NotificationEvent> notificationEvents = messageRepository.notificationEventDao().queryEvents(attributeStore, notificationId,
        NotificationEventState.SENT);
    // Check if the notification can be shown now - based on the notification's recurrence value.

    switch (TimeUnits.fromValue(recurrence.unit)) {
      case 0:
      case 3:
        for (NotificationEvent notificationEvent : notificationEvents) {
          // toDays truncates, so with count 7 an event 6 days 23 hours old gives 6 and blocks,
          // while one exactly 7 days old gives 7 and passes.
          Duration timeSinceEvent = Duration.between(notificationEvent.timestamp, clock.now());
          if (timeSinceEvent.toDays() < recurrence.count) {
            return false;
          }
        }
        // Also reached when no SENT events exist, so a notification never sent before passes.
        return true;
      default:
        logger.atWarning().withLocation("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationRecurrenceRequirement", "isMet", 57, "NotificationRecurrenceRequirement.java").log("Unsupported RecurrenceRequirement.TimeUnit was specified.");
        return false;
    }
  }
}
