/*
 * Serves a date range from the bulk feature cache. It loads the range at daily granularity from
 * the completed cache future and returns the values for each date.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/** Loads and extracts data for a given date range by bulk loading the cache. */
final class DataForRangeFunction implements Function<DateRange, Map<LocalDate, Collection<Object>>> {

  private final AbstractFeatureDataProvider provider;

  DataForRangeFunction(AbstractFeatureDataProvider provider) {
    this.provider = provider;
  }

  @Override
  public Map<LocalDate, Collection<Object>> apply(DateRange range) {
    try {
      // The cache future must already be complete here. RangeFetchSelector picks this function
      // only after waiting on dataCache. A failed cache is rethrown as DataLoadException, naming
      // the range and the population.
      return ((FeatureStore) Futures.getDone(provider.dataCache))
          .load(SubjectSource.of(range, DateDomain.DAILY));
    } catch (ExecutionException e) {
      throw new DataLoadException(
          String.format(
              "Unexpectedly encountered a checked exception while loading data for range %s and"
                  + " feature %s.",
              range, provider.getPopulationName()),
          e);
    }
  }
}
