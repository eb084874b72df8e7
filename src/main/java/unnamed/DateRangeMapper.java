/*
 * Answers a batch of dates with a single fetchRangeData call over the range spanning them, then
 * keeps only the requested dates.
 */
package unnamed;

import java.time.LocalDate;

import java.util.Collection;
import java.util.Map;

/** Returns the features and values for a collection of dates. */
public final class DateRangeMapper extends BatchMapper<LocalDate, Collection<Object>> {
  final AbstractFeatureDataProvider provider;

  public DateRangeMapper(AbstractFeatureDataProvider provider) {
    this.provider = provider;
  }

  @Override
  public Map<LocalDate, Collection<Object>> map(Iterable<LocalDate> dates) {
    Map<LocalDate, Collection<Object>> datedFeatureValues =
        this.provider.fetchRangeData(DateRange.spanning(dates));
    ImmutableMap.Builder<LocalDate, Collection<Object>> partialMap = ImmutableMap.builder();
    for (LocalDate date : dates) {
      // A date with no fetched data gets the provider's featureKeys as its default values, so
      // every requested date appears in the result.
      partialMap.put(date, datedFeatureValues.getOrDefault(date, provider.featureKeys));
    }

    return partialMap.build();
  }
}
