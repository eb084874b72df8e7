/*
 * Keeps the shared logger and the two pending delayed log tasks for activity starts and stops. The
 * constructor registers a start listener and a stop listener on the clock. Each listener calls
 * cancelPending before storing its own new task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

final class ActivityLifecycleLogger {
  private static final PriorityLogger DEFAULT_LOGGER = NoOpLogger.INSTANCE;

  public ScheduledFuture stopFuture;
  public ScheduledFuture startFuture;
  /**
   * Volatile so the scheduled tasks see a logger written on another thread. It starts as the no-op
   * logger, so nothing is recorded until it is replaced.
   */
  public volatile PriorityLogger logger;
  public ActivityLifecycleLogger(Clock clock, TaskScheduler scheduler) {
    logger = DEFAULT_LOGGER;
    clock.addListener(new ActivityStartListener(this, scheduler));
    clock.addListener(new ActivityStopListener(this, scheduler));
  }

  /**
   * Cancels both futures with interruption and clears them, so after either listener runs only the
   * task it just scheduled is pending.
   */
  public final void cancelPending() {
    ScheduledFuture pendingStop = this.stopFuture;
    if (pendingStop != null) {
      pendingStop.cancel(true);
      this.stopFuture = null;
    }
    ScheduledFuture pendingStart = this.startFuture;
    if (pendingStart != null) {
      pendingStart.cancel(true);
      this.startFuture = null;
    }
  }
}
