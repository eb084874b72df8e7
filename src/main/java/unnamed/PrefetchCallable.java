/*
 * Warms the bulk cache for a range once the cache and lookback futures have both succeeded. Ranges
 * longer than the lookback are skipped. A cache failure is logged as a warning rather than failing
 * the task.
 */
package unnamed;

import java.time.LocalDate;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/** Loads data only if the range of dates is within the lookback setting. */
final class PrefetchCallable implements Callable<Void> {
  private final AbstractFeatureDataProvider provider;
  private final DateRange range;

  PrefetchCallable(AbstractFeatureDataProvider provider, DateRange range) {
    this.provider = provider;
    this.range = range;
  }

  @Override
  public Void call() throws Exception {
    // Example: with a lookback of 30, a range whose daysBetween is 30 is loaded, and one of 31 is
    // skipped.
    long rangeDuration =
        DateDomain.DAILY.daysBetween((LocalDate) range.start(), (LocalDate) range.end());
    // Both futures are complete here, because setStore schedules this callable only after
    // whenAllSucceed on them.
    if (rangeDuration <= (Long) Futures.getDone(provider.lookbackDaysFuture)) {
      try {
        ((FeatureStore) Futures.getDone(provider.dataCache))
            .load(SubjectSource.of(range, DateDomain.DAILY));
      } catch (ExecutionException e) {
        // Only ExecutionException is caught. Other exceptions from load propagate out of call into
        // the returned future.
        AbstractFeatureDataProvider.LOGGER
            .atWarning()
            .withCause(e)
            .withInjectedLogSite(
                "com/google/android/apps/cerebra/dunlin/federatedanalytics/AbstractFeatureDataProvider",
                "lambda$prefetch$1",
                100,
                "AbstractFeatureDataProvider.java")
            .log(
                "Unexpected exception while prefetching data in range %s for feature %s.",
                range, provider.getPopulationName());
      }
    }

    return null;
  }
}
