/*
 * Mutable settings passed whole to JobTaskScheduler's constructor; build fills in a missing
 * JobScheduler from the context before handing itself over.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

/** Creates a scheduler that uses Android's {@link JobScheduler} to run tasks. */
public final class JobSchedulerBuilder {
  public Class taskClass = JobFactory.class;
  public final int jobIdBase = JobTaskScheduler.jobIdBase;
  public final int jobIdLimit = JobTaskScheduler.jobIdLimit;
  public Context context;
  public JobScheduler jobScheduler;

  public final JobTaskScheduler build() {
    // A preset jobScheduler is kept; otherwise context must be non-null so the system
    // "jobscheduler" service can be looked up.
    if (jobScheduler == null) {
      Context context = this.context;
      Preconditions.checkNotNull(context);
      jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
    }
    return new JobTaskScheduler(this);
  }
}
