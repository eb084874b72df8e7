/*
 * On each start, logs the activity's simple class name at priority 3 through the owner's current
 * logger. It then cancels both of the owner's pending tasks and stores a StartLogTask that logs
 * the name at priority 5 ten seconds later.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

/**
  * Logs activity start events and schedules a delayed follow-up log entry.
  */
final class ActivityStartListener  implements ActivityStartCallback {
  final ActivityLifecycleLogger owner;
  final TaskScheduler scheduler;

  @Override
  public final void onActivityStarted(Activity activity) {
    String activityName = activity.getClass().getSimpleName();
    this.owner.logger.log(3, activityName);
    // Cancelling first means a stop followed within ten seconds by a start loses the stop's
    // delayed entry.
    this.owner.cancelPending();
    this.owner.startFuture = scheduler.schedule((Runnable) (new StartLogTask(this, activityName)), 10L, TimeUnit.SECONDS);
  }

  public ActivityStartListener(
      ActivityLifecycleLogger owner,
      TaskScheduler scheduler) {
    this.owner = owner;
    this.scheduler = scheduler;
  }
}
