/*
 * Runs from the scheduler ten seconds after a start and logs the stored activity name at priority
 * 5. The owner's logger is read at run time, so a logger assigned after scheduling receives the
 * entry.
 */
package unnamed;

final class StartLogTask implements Runnable {
  private final ActivityStartListener listener;
  private final String activityName;

  @Override
  public final void run() {
    ActivityStartListener startListener = this.listener;
    String activityName = this.activityName;
    ActivityLifecycleLogger owner = startListener.owner;
    PriorityLogger logger = owner.logger;
    logger.log(5, activityName);
  }

  public StartLogTask(
      ActivityStartListener listener,
      String activityName) {
    this.listener = listener;
    this.activityName = activityName;
  }
}
