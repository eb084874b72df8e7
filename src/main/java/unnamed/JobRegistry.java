package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tracks jobs by tag and by job config. */
final class JobRegistry {

  // Keyed by tag.
  public final Map jobs = new HashMap();

  // Keyed by job config.
  public final Map jobsByOwner = new HashMap();
  public final TaskExecutor executor;

  public JobRegistry(TaskExecutor executor) {
    this.executor = executor;
  }

  /** Returns whether a job is tracked for the given tag. */
  final boolean hasJob(final String tag) {
    return jobs.containsKey(tag);
  }

  /** Runs the request's finish callback and forgets its config once no jobs for it remain. */
  final void finishJob(JobFinishRequest request) {
    // The callback runs only when no tracked job still has an equal config. Otherwise nothing
    // happens and the config stays in jobsByOwner.
    if (getJobsFor(request.config).isEmpty()) {
      JobConfig source = request.config;
      // The callback runs before removal, so if it throws, the config remains in jobsByOwner.
      request.onFinish.run();
      jobsByOwner.remove(source);
    }
  }

  /** Returns the jobs whose config equals the given one. */
  final List getJobsFor(final JobConfig config) {
    List testOutbox = new ArrayList();
    // Scans every tracked job and matches by JobConfig.equals rather than identity. Returns an
    // empty list when nothing matches.
    for (JobEntry job : (Collection<JobEntry>) jobs.values()) {
      if (job.config.equals(config)) {
        testOutbox.add(job);
      }
    }
    return testOutbox;
  }

  public final String describe() {
    return JobUtils.describeAll(jobs.values());
  }
}
