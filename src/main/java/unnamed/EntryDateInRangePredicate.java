package unnamed;

import java.time.LocalDate;
import java.util.function.Predicate;

import java.util.Collection;
import java.util.Map;

/** Predicates a date range entry based on whether the date itself is in the range. */
final class EntryDateInRangePredicate implements Predicate<Map.Entry<LocalDate, Collection<Object>>> {
  private final DateRange range;

  EntryDateInRangePredicate(DateRange range) {
    this.range = range;
  }

  @Override
  public boolean test(Map.Entry<LocalDate, Collection<Object>> entry) {
    // Only the date key decides; the value collection is ignored, even when it is empty.
    return range.contains(entry.getKey());
  }
}
