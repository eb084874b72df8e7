/*
 * Gathers the results_ of an AggregateQueryResponse into a map through LocationStatsKeyFunction
 * and LocationStatsValueFunction, then returns ImmutableMap.g of it. A duplicate key makes
 * Collectors.toMap throw IllegalStateException.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.Map;
import java.util.function.Function;

final class RegionStatsMapper implements Function {
  static final Function INSTANCE = new RegionStatsMapper();

  private RegionStatsMapper() {}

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
