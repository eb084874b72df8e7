package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Feature data with the duration of the latest segment before each hour of the day. */
public final class SleepDurationDataSource extends AbstractFeatureDataProvider {
  public static final int DEFAULT_INDEX = 0;

  /**
   * The value -1 marks an hour that has no data. There is one entry for each of the 24 hours.
   */
  static final ImmutableList DEFAULT_HOURS =
      ImmutableList.copyOf(Collections.nCopies(24, -1.0f));

  CensusRepository sessionSource;

  Clock clock;

  public SleepDurationDataSource(
      DataSourceContext dataSourceContext,
      ModelOwner modelOwner,
      FirstLaunchFlags populationCache) {
    super(dataSourceContext, modelOwner, DEFAULT_HOURS, populationCache);
  }

  /** Stable once today is after the end of the range. */
  @Override
  protected ListenableFuture stabilityFor(DateRange dateRange) {
    // The range counts as stable only once today is strictly after its last day, so the last day
    // itself is still treated as changing.
    return Futures.immediate(
        clock.c(ZoneId.systemDefault()).isAfter((ChronoLocalDate) dateRange.getEnd()));
  }

  @Override
  protected Stability defaultStability() {
    return Stability.STABLE;
  }

  /** Maps each day to 24 hourly durations in hours (or -1). */
  @Override
  protected Map fetchRangeData(DateRange dateRange) {
    Map<LocalDate, List<SegmentTimeRange>> sessionByDay =
        (Map) sessionSource.getSessionDao().getAll().stream()
            .collect(Collectors.groupingBy(SleepDayGroupFunction.INSTANCE));
    // Only days that have at least one segment appear in the result. The whole grouped map is
    // passed along so that each day can also read the previous day.
    return (Map) sessionByDay.entrySet().stream()
        .collect(Collectors.toMap(SleepDayKeyFunction.INSTANCE, new SleepDurationByDayMapper(sessionByDay)));
  }

  @Override
  public String getPopulationName() {
    return "sleep_duration";
  }

  @Override
  public Class getTaskType() {
    return Float.class;
  }
}
