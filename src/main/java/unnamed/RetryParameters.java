/*
 * Keeps only the maximum retry delay in seconds. Construction checks a fixed 30-second minimum and
 * the given maximum, and DEFAULT uses one hour.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/** Configuration options for retrying a failed job with exponential backoff. */
public final class RetryParameters {
  /**
   * One hour, that is 3600 seconds.
   */
  private static final long DEFAULT_MAX_DELAY_SECONDS = TimeUnit.HOURS.toSeconds(1);

  public static final RetryParameters DEFAULT =
      new RetryParameters(DEFAULT_MAX_DELAY_SECONDS);
  public static final Random RANDOM = new Random();

  public final long maxDelaySeconds;

  public RetryParameters(long maxDelaySeconds) {
    // The 30-second minimum is checked but not stored.
    JobUtils.checkValue("expBackoffMinDelaySeconds", 30L);
    JobUtils.checkValue("expBackoffMaxDelaySeconds", maxDelaySeconds);
    this.maxDelaySeconds = maxDelaySeconds;
  }
}
