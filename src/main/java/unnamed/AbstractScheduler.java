/*
 * Base for Scheduler implementations: subclasses supply only a SchedulerDelegate through
 * getDelegate, because the four Scheduler operations are final here.
 */
package unnamed;

public abstract class AbstractScheduler implements Scheduler {

  public abstract SchedulerDelegate getDelegate();

  @Override
  public final void schedule(JobConfig config, int jobId) {
    throw null;
  }

  @Override
  public final void cancel(JobConfig config) {
    throw null;
  }

  @Override
  public final boolean hasScheduled(JobConfig config) {
    throw null;
  }

  @Override
  public final void stop() {
    throw null;
  }
}
