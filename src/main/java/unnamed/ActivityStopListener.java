/*
 * On each stop, logs the activity's simple class name at priority 4. It then cancels the owner's
 * pending tasks and stores a StopLogTask that logs the same name at priority 6 after ten seconds.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

final class ActivityStopListener implements ActivityStopCallback {
  final ActivityLifecycleLogger owner;
  final TaskScheduler scheduler;

  @Override
  public final void onActivityStopped(Activity activity) {
    String activityName = activity.getClass().getSimpleName();
    this.owner.logger.log(4, activityName);
    // A start followed by a stop within ten seconds drops the start's delayed entry.
    this.owner.cancelPending();
    this.owner.stopFuture = scheduler.schedule((Runnable) (new StopLogTask(this, activityName)), 10L, TimeUnit.SECONDS);
  }

  public ActivityStopListener(ActivityLifecycleLogger owner,
      TaskScheduler scheduler) {
    this.owner = owner;
    this.scheduler = scheduler;
  }
}
