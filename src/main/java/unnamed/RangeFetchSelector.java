/*
 * Once the cache and lookback futures complete, picks how to fetch a range: from the bulk cache
 * when the range fits within the lookback, otherwise straight from fetchRangeData.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

import java.util.concurrent.Callable;

/** Appropriately selects which range fetch function to use: incremental or bulk. */
final class RangeFetchSelector implements Callable<Function<DateRange, ?>> {
  private final AbstractFeatureDataProvider provider;
  private final DateRange range;

  RangeFetchSelector(AbstractFeatureDataProvider provider, DateRange range) {
    this.provider = provider;
    this.range = range;
  }

  @Override
  public Function<DateRange, ?> call() throws Exception {
    long rangeDuration =
        DateDomain.DAILY.daysBetween((LocalDate) range.start(), (LocalDate) range.end());
    // Example: a lookback of 14 and a daysBetween of 14 select the cache, while 15 selects the
    // direct fetch. A failed lookback future throws here.
    if (rangeDuration > ((Long) Futures.getDone(provider.lookbackDaysFuture)).longValue()) {
      return new FeatureByRangeFunction(provider);
    }

    return new DataForRangeFunction(provider);
  }
}
