/*
 * Finishes one scheduled notification job once the app version state is available: it re-runs
 * eligibility for the single TaskDefinition and, if that passes, shows the notification, stores a
 * SENT NotificationEvent and records the action type. b is the success path and a the failure
 * path; both report under priority, the resolved action type passed in by NotificationJobRunnable.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

import java.time.Instant;
import java.util.Optional;

import java.util.Arrays;

final class SchedulingCallback implements FutureCallback {
    final TaskDefinition taskDefinition;
    final NotificationSchedulerService service;
    final String studyId;
    final int priority;

    public SchedulingCallback(NotificationSchedulerService service, TaskDefinition taskDefinition, int priority, String studyId) {
        this.service = service;
        this.taskDefinition = taskDefinition;
        this.priority = priority;
        this.studyId = studyId;
    }

    @Override
    public final void b(Object obj) {
        AppVersionState appVersionState = (AppVersionState) obj;
        // The definition goes in as a one-element list with empty Optionals and kind NOTIFICATION;
        // it is sent only if the returned list still contains it, otherwise the job ends without
        // logging.
        boolean isEligible = this.service.jobHandler.getEligibleNotifications(Arrays.asList(new TaskDefinition[]{this.taskDefinition}), Optional.empty(), Optional.empty(), appVersionState, TaskKind.NOTIFICATION).contains(this.taskDefinition);
        if (!isEligible) {
            return;
        }
        ((LogBuilder) ((LogBuilder) NotificationSchedulerService.logger.d()).n("com/google/android/apps/cerebra/dunlin/notifications/NotificationSchedulerService$1", "onSuccess", 131, "NotificationSchedulerService.java")).t("Sending notification with ID %s", this.taskDefinition.name);
        NotificationCreator notificationCreator = this.service.notificationScheduler;
        String notificationId = this.taskDefinition.name;
        NotificationContent content = this.taskDefinition.notification;
        // A missing notification body falls back to NotificationContent.defaultInstance.
        if (content == null) {
            content = NotificationContent.defaultInstance;
        }
        notificationCreator.showNudgeNotification(notificationId, content, this.priority, this.studyId);
        NotificationSchedulerService service = this.service;
        TaskDefinition taskDefinition = this.taskDefinition;
        int actionType = this.priority;
        String studyId = this.studyId;
        // Built and inserted only after showNudgeNotification returns, so a throw there leaves no
        // SENT row.
        NotificationEventBuilder eventBuilder = NotificationEvent.newBuilder();
        Instant now = service.eventLogger.now();
        eventBuilder.setTimestamp(now);
        String notificationId2 = taskDefinition.name;
        eventBuilder.setNotificationId(notificationId2);
        eventBuilder.setNotificationType(actionType);
        eventBuilder.setState(NotificationEventState.SENT);
        eventBuilder.experimentId = studyId;
        NotificationEvent event2 = eventBuilder.build();
        service.repository.notificationEventDao().insertEvent(event2);
        // The action type is recorded twice, through recordCode and recordLevel, with the same
        // value.
        service.controller.recordCode(actionType);
        this.service.controller.recordLevel(this.priority);
    }

    @Override
    public final void a(Throwable e) {
        // A Throwable without a message is reported with fixed text; nothing is shown or stored.
        String message = e.getMessage() != null ? e.getMessage() : "Unknown failure sending notification, unable to check if requirements have been met.";
        ((LogBuilder) ((LogBuilder) ((LogBuilder) NotificationSchedulerService.logger.b()).p(e)).n("com/google/android/apps/cerebra/dunlin/notifications/NotificationSchedulerService$1", "onFailure", 150, "NotificationSchedulerService.java")).r("Failed to schedule notification, unable to check if requirements have been met.");
        this.service.controller.recordLevelMessage(this.priority, message);
    }
}
