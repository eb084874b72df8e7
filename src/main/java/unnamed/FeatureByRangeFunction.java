package unnamed;

import j$.time.LocalDate;
import j$.util.Collection$$Dispatch;
import j$.util.function.Function;
import j$.util.stream.Collectors;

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
    return Collection$$Dispatch.stream(provider.fetchRangeData(range).entrySet())
        // keep only the dates inside the requested range
        .filter(new EntryDateInRangePredicate(range))
        .collect(Collectors.toMap(EntryKeyFunction.INSTANCE, EntryValueFunction.INSTANCE));
  }
}
