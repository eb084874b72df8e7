/*
 * Collects the results_ of an AggregateQueryResponse into a map, keyed by LocationStatsKeyFunction
 * and valued by LocationStatsValueFunction, and returns ImmutableMap.g of it. Two results with the
 * same key make Collectors.toMap throw IllegalStateException.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.Map;
import java.util.function.Function;

final class LocationStatsMapper implements Function {
  static final Function INSTANCE = new LocationStatsMapper();

  private LocationStatsMapper() {}

  @Override
  public final Object apply(Object stats) {
    final Map regionStatsMap =
        (Map) (((AggregateQueryResponse) stats).results_).stream()
            .collect(
                Collectors.toMap(
                    LocationStatsKeyFunction.INSTANCE, LocationStatsValueFunction.INSTANCE));

    return ImmutableMap.g(regionStatsMap);
  }
}
