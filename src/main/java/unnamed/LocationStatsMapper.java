package unnamed;

import java.util.stream.Collectors;

import java.util.Map;

final class LocationStatsMapper implements hit {
  static final hit INSTANCE = new LocationStatsMapper();

  private LocationStatsMapper() {}

  /**
   * Keys results with LocationStatsKeyFunction; two results with one key make toMap throw
   * IllegalStateException, and a null value throws NullPointerException.
   */
  @Override
  public final Object a(Object stats) {
    final Map regionStatsMap =
        (Map) (((AggregateQueryResponse) stats).results_).stream()
            .collect(
                Collectors.toMap(
                    LocationStatsKeyFunction.INSTANCE, LocationStatsValueFunction.INSTANCE));

    return how.g(regionStatsMap);
  }
}
