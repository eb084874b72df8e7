package unnamed;

import java.util.stream.Collectors;

import java.util.Map;

final class CountyStatsMapper implements hit {
  /**
   * One shared instance; the mapper keeps no state between calls.
   */
  static final hit INSTANCE = new CountyStatsMapper();

  private CountyStatsMapper() {}

  /**
   * Two results with one CountyStatsKeyFunction key make toMap throw IllegalStateException; a null
   * value throws NullPointerException.
   */
  @Override
  public final Object a(Object stats) {
    final Map regionStatsMap =
        (Map) (((AggregateQueryResponse) stats).results_).stream()
            .collect(
                Collectors.toMap(
                    CountyStatsKeyFunction.INSTANCE, CountyStatsValueFunction.INSTANCE));

    return how.g(regionStatsMap);
  }
}
