/*
 * Job body for NotificationSchedulerService: decodes the Base64 TaskDefinition and the study id
 * stored in the job's extras, then builds a future from the study store's init future and
 * ServiceChainFunction and registers a SchedulingCallback on it, both on the service executor. run
 * returns as soon as this chain is set up; the eligibility check and sending happen later in the
 * callback. Missing extras and any exception during setup are logged and reported through
 * controller.recordLevelMessage.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.apps.cerebra.dunlin.notifications.NotificationSchedulerService;

public final class NotificationJobRunnable implements Runnable {
    private final JobParameters params;
    private final NotificationSchedulerService service;

    public NotificationJobRunnable(NotificationSchedulerService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final void run() {
        NotificationSchedulerService service = this.service;
        JobParameters jobParams = this.params;
        TaskDefinition protoNotification = null;
        String studyId = null;
        // Level reported for failures before the proto is parsed; replaced by the notification's
        // action type afterwards.
        int priority = 1;
        try {
            PersistableBundle bundle = jobParams.getExtras();
            String encodedProto = bundle.getString("notificationExtra");
            studyId = jobParams.getExtras().getString("studyIdExtra");
            // Both extras are required; if either is absent nothing is scheduled.
            if (encodedProto == null || studyId == null) {
                String message = "Notification wasn't specified on the NotificationSchedulerService job.";
                ((LogBuilder) ((LogBuilder) NotificationSchedulerService.logger.b()).n("com/google/android/apps/cerebra/dunlin/notifications/NotificationSchedulerService", "lambda$onStartJob$0", 90, "NotificationSchedulerService.java")).r("Failed to send notification: notification wasn't specified on the job.");
                service.controller.recordLevelMessage(1, message);
                return;
            }
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException into the
            // catch below.
            protoNotification = (TaskDefinition) ProtoParser.y(TaskDefinition.defaultInstance, Base64.decode(encodedProto, 0));
            int actionTypeInt = protoNotification.actionType;
            int resolvedAction = ActionTypeMapper.forNumber(actionTypeInt);
            // An action type that forNumber maps to 0 is treated as 1.
            if (resolvedAction == 0) {
                resolvedAction = 1;
            }
            // Failures past this point are reported with the notification's own type.
            priority = resolvedAction;
            int actionTypeInt2 = protoNotification.actionType;
            int resolvedAction2 = ActionTypeMapper.forNumber(actionTypeInt2);
            // Passed to the callback as its priority, which it uses both as the notification type
            // and for reporting.
            int effectiveAction = resolvedAction2 != 0 ? resolvedAction2 : 1;
            ListenableFuture eligibleFuture = Futures.f(FluentFuture.q(service.studyStore.initFuture), new ServiceChainFunction(service), service.executor);
            SchedulingCallback callback = new SchedulingCallback(service, protoNotification, effectiveAction, studyId);
            Futures.p(eligibleFuture, callback, service.executor);
        } catch (Exception e) {
            // Exceptions without a message are reported with fixed text, under priority as it
            // stood when the failure happened.
            String message2 = e.getMessage() != null ? e.getMessage() : "Unknown failure sending notification.";
            ((LogBuilder) ((LogBuilder) ((LogBuilder) NotificationSchedulerService.logger.b()).p(e)).n("com/google/android/apps/cerebra/dunlin/notifications/NotificationSchedulerService", "lambda$onStartJob$0", 101, "NotificationSchedulerService.java")).r("Failed to schedule notification");
            service.controller.recordLevelMessage(priority, message2);
        }
    }
}
