package unnamed;

import java.time.LocalDate;
import java.util.function.Function;
import java.util.function.Predicate;

import java.util.Collection;
import java.util.Map;

/** Checks whether any returned value (features within a given range) matches a given predicate. */
final class AnyMatchingValueFunction implements ResultTransform<Function<DateRange, ?>, Boolean> {
  private final AbstractFeatureDataProvider provider;
  private final DateRange range;
  private final Predicate<Object> predicate;

  AnyMatchingValueFunction(
      AbstractFeatureDataProvider provider, DateRange range, Predicate<Object> criterion) {
    this.provider = provider;
    this.range = range;
    this.predicate = criterion;
  }

  /**
   * An empty range result gives false. Dates whose values equal the defaults never count, per
   * CollectionChangedPredicate.
   */
  @Override
  public Boolean apply(Function<DateRange, ?> fetcher) {
    // The cast relies on both functions that RangeFetchSelector returns producing a date-to-values
    // map.
    @SuppressWarnings("unchecked")
    Map<LocalDate, Collection<Object>> rangeResult =
        (Map<LocalDate, Collection<Object>>) fetcher.apply(this.range);

    // return true if any feature values pass the predicate.
    return rangeResult.values().stream()
        .anyMatch(new CollectionChangedPredicate(provider, predicate));
  }
}
