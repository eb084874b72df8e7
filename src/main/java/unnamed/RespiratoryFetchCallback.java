/*
 * Callback for the respiratory notification fetch. On failure it logs a warning with the cause and
 * records a delayed event with the stopwatch's elapsed time and the failure message; on success it
 * does nothing with the result.
 */
package unnamed;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

final class RespiratoryFetchCallback implements FutureCallback {
    final RespiratoryNotificationTask task;
    final Stopwatch stopwatch;

    @Override
    public final void onFailure(Throwable th) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) RespiratoryNotificationTask.LOGGER.atWarning()).withCause(th)).withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/RespiratoryNotificationTask$1", "onFailure", 192, "RespiratoryNotificationTask.java")).log("Failed to fetch notification list for the Respiratory study.");
        RespiratoryNotificationTask respiratoryNotificationTask = this.task;
        // Elapsed time is read in nanoseconds and converted to a Duration without losing
        // precision.
        Duration ofNanos = Duration.ofNanos(this.stopwatch.elapsed(TimeUnit.NANOSECONDS));
        String message = th.getMessage();
        // A Throwable without a message gets a fixed fallback text, so recordDelayedEvent always
        // receives a non-null string.
        if (message == null) {
            message = "Unknown failure running Respiratory notification task.";
        }
        respiratoryNotificationTask.eventLogger.recordDelayedEvent(ofNanos, message);
    }

    public RespiratoryFetchCallback(RespiratoryNotificationTask notificationTask, Stopwatch stopwatch) {
        this.task = notificationTask;
        this.stopwatch = stopwatch;
    }

    @Override
    public final void onSuccess(Object obj) {
        NotificationFetchResult notificationFetchResult = (NotificationFetchResult) obj;
    }
}
