/*
 * Value object bundling a download job's scheduler, optional retry parameters, control executor,
 * fetcher and queue, with field-by-field equality, hashing and a string form. Only retryParameters
 * is compared and hashed null-safely. The other four fields are dereferenced directly, so they
 * must be non-null before equals or hashCode is called.
 */
package unnamed;

public final class DownloadJobConfig {

  public Scheduler scheduler;

  /*
   * May be null.
   */
  public RetryParameters retryParameters;

  public ControlExecutor controlExecutor;

  public DownloadFetcher downloadFetcher;

  public DownloadQueue downloadQueue;

  /**
   * Leaves every field null; assign the four required fields before comparing or hashing this
   * object.
   */
  public DownloadJobConfig() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadJobConfig) {
      DownloadJobConfig other = (DownloadJobConfig) o;
      if (scheduler.equals(other.scheduler)) {
        RetryParameters retryParameters = this.retryParameters;
        if ((retryParameters == null
                ? other.retryParameters == null
                : retryParameters.equals(other.retryParameters))
            && controlExecutor.equals(other.controlExecutor)
            && downloadFetcher.equals(other.downloadFetcher)
            && downloadQueue.equals(other.downloadQueue)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is XORed in and then multiplied by 1000003, and int overflow wraps. A null
    // retryParameters contributes 0, which matches equals treating two nulls as equal.
    int hash = (scheduler.hashCode() ^ 1000003) * 1000003;
    RetryParameters retryParameters = this.retryParameters;
    hash = (hash ^ (retryParameters == null ? 0 : retryParameters.hashCode())) * 1000003;
    hash = (hash ^ controlExecutor.hashCode()) * 1000003;
    hash = (hash ^ downloadFetcher.hashCode()) * 1000003;
    return hash ^ downloadQueue.hashCode();
  }

  @Override
  public final String toString() {
    return "DownloadJobConfig{scheduler=" + scheduler
        + ", retryParameters=" + retryParameters
        + ", controlExecutor=" + controlExecutor
        + ", downloadFetcher=" + downloadFetcher
        + ", downloadQueue=" + downloadQueue
        + "}";
  }

  /**
   * Stores the arguments as given, with no null checks.
   */
  public DownloadJobConfig(
      Scheduler scheduler,
      RetryParameters retryParameters,
      ControlExecutor controlExecutor,
      DownloadFetcher downloadFetcher,
      DownloadQueue downloadQueue) {
    this.scheduler = scheduler;
    this.retryParameters = retryParameters;
    this.controlExecutor = controlExecutor;
    this.downloadFetcher = downloadFetcher;
    this.downloadQueue = downloadQueue;
  }
}
