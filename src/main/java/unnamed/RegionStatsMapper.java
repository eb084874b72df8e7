package unnamed;

import java.util.stream.Collectors;

import java.util.Map;

final class RegionStatsMapper implements hit {
  /**
   * One shared instance; the mapper keeps no state between calls.
   */
  static final hit INSTANCE = new RegionStatsMapper();

  private RegionStatsMapper() {}

  /**
   * Two results with one RegionStatsKeyFunction key make toMap throw IllegalStateException; a null
   * value throws NullPointerException.
   */
  @Override
  public final Object a(Object stats) {
    final Map regionStatsMap =
        (Map) (((AggregateQueryResponse) stats).results_).stream()
            .collect(
                Collectors.toMap(
                    RegionStatsKeyFunction.INSTANCE, RegionStatsValueFunction.INSTANCE));

    return how.g(regionStatsMap);
  }
}
