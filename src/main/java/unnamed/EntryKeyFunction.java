/*
 * Key extractor, used when FeatureByRangeFunction collects filtered date entries back into a map.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

import java.util.Collection;
import java.util.Map;

/** Extracts the key from a map entry. */
final class EntryKeyFunction implements Function<Map.Entry<LocalDate, Collection<Object>>, LocalDate> {
  /**
   * It holds no state, so one shared instance is enough, and the private constructor keeps it the
   * only one.
   */
  static final Function<Map.Entry<LocalDate, Collection<Object>>, LocalDate> INSTANCE =
      new EntryKeyFunction();

  private EntryKeyFunction() {}

  @Override
  public LocalDate apply(Map.Entry<LocalDate, Collection<Object>> entry) {
    return entry.getKey();
  }
}
