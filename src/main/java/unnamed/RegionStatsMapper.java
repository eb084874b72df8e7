package unnamed;

import j$.util.Collection$$Dispatch;
import j$.util.stream.Collectors;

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
        (Map) Collection$$Dispatch.stream(((AggregateQueryResponse) stats).results_)
            .collect(
                Collectors.toMap(
                    RegionStatsKeyFunction.INSTANCE, RegionStatsValueFunction.INSTANCE));

    return how.g(regionStatsMap);
  }
}
