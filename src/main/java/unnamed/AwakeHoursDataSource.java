package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Feature data with the hours elapsed since the earliest segment end of each day. */
public final class AwakeHoursDataSource extends AbstractFeatureDataProvider {
  public static final int DEFAULT_INDEX = 0;

  /**
   * The value -1 marks an hour that has no data. There is one entry for each of the 24 hours.
   */
  static final ImmutableList DEFAULT_HOURS =
      ImmutableList.copyOf(Collections.nCopies(24, -1.0f));

  CensusRepository sessionSource;

  Clock clock;

  public AwakeHoursDataSource(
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

  /** Maps each day to 24 hourly values of time since the day's earliest segment end (or -1). */
  @Override
  protected Map fetchRangeData(DateRange dateRange) {
    Map<LocalDate, List<SegmentTimeRange>> sessionByDay =
        (Map) sessionSource.getSessionDao().getAll().stream()
            .collect(Collectors.groupingBy(TypingDayGroupFunction.INSTANCE));
    // toMap throws on duplicate keys or null values. Neither can occur here, because the keys come
    // from a map and the function always returns an Optional.
    Map<LocalDate, Optional<Float>> firstHourByDay =
        (Map) sessionByDay.entrySet().stream()
            .collect(Collectors.toMap(GroupKeyFunction.INSTANCE, FirstTimestampHourFunction.INSTANCE));
    // Only days that have at least one session appear in the result.
    return (Map) sessionByDay.entrySet().stream()
        .collect(
            Collectors.toMap(DayKeyFunction.INSTANCE, new DayAwakeHoursMapper(firstHourByDay)));
  }

  @Override
  public String getPopulationName() {
    return "awake_hours";
  }

  @Override
  public Class getTaskType() {
    return Float.class;
  }
}
