/*
 * Mutable holder for the five DownloadJobConfig components; it overrides nothing, so equality is
 * by identity.
 */
package unnamed;

public final class DownloadJobConfigHolder {

  public Scheduler scheduler;

  public RetryParameters retryParameters;

  public ControlExecutor controlExecutor;

  public DownloadFetcher downloadFetcher;

  public DownloadQueue downloadQueue;
}
