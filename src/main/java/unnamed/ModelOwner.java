package unnamed;

import java.time.Duration;
import java.util.concurrent.Executor;

/**
 * Makes the feature providers' day caches: each keeps at most the given number of days, loads the
 * days it lacks in one batch through the provider's mapper, and reloads a day on the executor once
 * it is older than the refresh interval, as the held ticker measures time.
 */
public final class ModelOwner {
  private final Ticker ticker;

  public ModelOwner(Ticker ticker) {
    this.ticker = ticker;
  }

  public FeatureStore newStore(long maximumDays, Duration refreshAfterWrite, BatchMapper loader, Executor executor) {
    return new FeatureStore(maximumDays, refreshAfterWrite.toNanos(), ticker, loader, executor);
  }
}
