/*
 * Immutable pairing of a JobTaskScheduler with a JobRequest, both set at construction.
 */
package unnamed;

public final class ScheduledRequest {
  public final JobTaskScheduler scheduler;
  public final JobRequest request;

  public ScheduledRequest(JobTaskScheduler scheduler, JobRequest request) {
    this.scheduler = scheduler;
    this.request = request;
  }
}
