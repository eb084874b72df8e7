/*
 * Schedules a persisted one-off JobScheduler job that runs FaUnregisterPopulationJobService for a
 * given population between ten and fourteen minutes later. The population is passed to the job
 * through a PersistableBundle extra named "population". A context must be set before scheduling,
 * through the constructor or by UnregisterJobFactory.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.apps.cerebra.dunlin.federatedanalytics.FaUnregisterPopulationJobService;

import java.time.Duration;

public final class UnregisterJobScheduler {
  private final static Duration MIN_LATENCY = Duration.ofMinutes(10);
  private final static Duration DEADLINE = Duration.ofMinutes(14);
  Context context;

  /** For UnregisterJobFactory, which sets the context after. */
  public UnregisterJobScheduler() {
  }

  public UnregisterJobScheduler(Context context) {
    this.context = context;
  }

  public final void scheduleUnregisterJob(String population) {
    // The job id is the hash of the population plus "10minjob", so scheduling the same population
    // again reuses the id and replaces the pending job; a null population hashes "null10minjob".
    int jobid = String.valueOf(population).concat("10minjob").hashCode();
    JobScheduler scheduler = (JobScheduler) this.context.getSystemService(JobScheduler.class);

    JobInfo.Builder builder =
        new JobInfo.Builder(
            jobid, new ComponentName(this.context, FaUnregisterPopulationJobService.class));

    // The job waits at least 10 minutes and is forced to run by the 14-minute deadline even if
    // other constraints are unmet.
    builder.setMinimumLatency(UnregisterJobScheduler.MIN_LATENCY.toMillis());
    builder.setOverrideDeadline(UnregisterJobScheduler.DEADLINE.toMillis());
    // Persisted jobs survive a device reboot.
    builder.setPersisted(true);

    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("population", population);
    builder.setExtras(bundle);
    scheduler.schedule(builder.build());
  }
}
