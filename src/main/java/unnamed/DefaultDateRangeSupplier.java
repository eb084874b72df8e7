/*
 * Derives a query's date range from its collection config when the query gives none. The range
 * runs from the point set by the config's staleness limit up to today, clipped to the config's
 * data date bounds.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Optional;
import java.util.function.Supplier;

/** Supplies a default DateRange if one is not supplied in the query. */
final class DefaultDateRangeSupplier implements Supplier<DateRange> {
  private final CollectionManager manager;
  private final FeatureCriteriaMap entries;
  private final QueryId query;

  public DefaultDateRangeSupplier(CollectionManager manager, FeatureCriteriaMap entries, QueryId query) {
    this.manager = manager;
    this.entries = entries;
    this.query = query;
  }

  @Override
  public DateRange get() {
    // Today is taken in the device's default time zone, so the range edges follow that zone.
    LocalDate today = manager.metrics.today(ZoneId.systemDefault());
    String queryCollection = query.getPrefix();
    Checks.checkArgument(
        entries.buildAll().containsKey(queryCollection),
        "Unknown population/collection %s.  Known populations/collections:\n%s",
        queryCollection,
        entries.buildAll().keySet());
    FaQueryConfig entry = (FaQueryConfig) entries.buildAll().get(queryCollection);
    Optional<DateRange> config;
    // Only dateConfigCase 2 yields an implicit range. Any other case leaves config empty and fails
    // the check below.
    if (entry.dateConfigCase == 2) {
      // Without a staleness limit the range starts at LocalDate.MIN.
      DateRange adjustedRange =
          DateRange.closed(
              (LocalDate) entry.maxStalenessDays.map(new DaysAgoFunction(today)).orElse(LocalDate.MIN),
              today);
      DateRange dataRange = entry.dataDateBounds;
      // When the staleness range and the data bounds do not overlap, the result is left empty
      // rather than intersected, so the check below fails.
      if (adjustedRange.overlaps(dataRange)) {
        config = Optional.of(adjustedRange.intersection(dataRange));
      } else {
        config = Optional.empty();
      }
    } else {
      config = Optional.empty();
    }
    // An unknown collection fails the first check. A missing or empty implicit range fails this
    // one instead of yielding a range.
    Checks.checkArgument(
        config.isPresent(),
        "Query %s requires explicit date ranges or the implicit date range is empty.",
        query);
    return config.get();
  }
}
