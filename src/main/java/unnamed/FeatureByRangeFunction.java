package unnamed;

import java.time.LocalDate;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

/** Function that fetches features for a given date range based on incremental changes. */
final class FeatureByRangeFunction implements Function<DateRange, Map<LocalDate, Collection<Object>>> {
  private final AbstractFeatureDataProvider provider;

  FeatureByRangeFunction(AbstractFeatureDataProvider provider) {
    this.provider = provider;
  }

  @Override
  public Map<LocalDate, Collection<Object>> apply(DateRange range) {
    // Dates outside the range are dropped. Keys come from a map's entries, so they never collide,
    // but a null value collection would make toMap throw.
    return (Map) provider.fetchRangeData(range).entrySet().stream()
        // keep only the dates inside the requested range
        .filter(new EntryDateInRangePredicate(range))
        .collect(Collectors.toMap(EntryKeyFunction.INSTANCE, EntryValueFunction.INSTANCE));
  }
}
