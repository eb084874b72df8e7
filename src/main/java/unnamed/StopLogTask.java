/*
 * Runs from the scheduler after a stop and logs the stored name at priority 6. It reads the
 * owner's logger when it runs, not when it was scheduled.
 */
package unnamed;

final class StopLogTask implements Runnable {
  private final ActivityStopListener listener;
  private final String activityName;

  @Override
  public final void run() {
    ActivityStopListener stopListener = this.listener;
    String activityName = this.activityName;
    ActivityLifecycleLogger owner = stopListener.owner;
    PriorityLogger logger = owner.logger;
    logger.log(6, activityName);
  }

  public StopLogTask(ActivityStopListener listener,
      String activityName) {
    this.listener = listener;
    this.activityName = activityName;
  }
}
