/*
 * Value extractor, used when FeatureByRangeFunction collects filtered date entries back into a map
 * of feature values.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

import java.util.Collection;
import java.util.Map;

/** Extracts the value from a map entry. */
final class EntryValueFunction
    implements Function<Map.Entry<LocalDate, Collection<Object>>, Collection<Object>> {
  /**
   * It holds no state, so one shared instance is enough, and the private constructor keeps it the
   * only one.
   */
  static final Function<Map.Entry<LocalDate, Collection<Object>>, Collection<Object>> INSTANCE =
      new EntryValueFunction();

  private EntryValueFunction() {}

  @Override
  public Collection<Object> apply(Map.Entry<LocalDate, Collection<Object>> entry) {
    return entry.getValue();
  }
}
