/*
 * Builds the activity chart's lines on a background thread, with one line per label in
 * ActivitySignalDetailViewModel.LABEL_ACTIVITY_TYPES. call() queries the activity repository once
 * for the whole date range and buckets the results into one-day periods. For each label, it then
 * turns every day's per-type durations into a single hours value. ChartDataLoadCallback stores the
 * returned list into chartData.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

final class ActivityBreakdownCallable implements Callable {
  private final ActivitySignalDetailViewModel viewModel;
  private final DateRange range;

  @Override
  public final Object call() {
    ActivitySignalDetailViewModel activitySignalDetailViewModel = this.viewModel;
    DateRange dateRange = this.range;
    // An empty range returns an empty list, and the repository is not queried.
    if (dateRange.isEmpty()) {
      return ImmutableList.of();
    }
    // The window runs from the start of the first day to the start of the day after the last day,
    // in CachedSignal.PACIFIC_OFFSET, so the last day is covered in full.
    ImmutableMap durationsByDay = ExposureWindowAggregator.bucketByPeriod(ExposureWindowAggregator.toDurationSeries(activitySignalDetailViewModel.activityRepository.query(((LocalDate) dateRange.lowerEndpoint()).atStartOfDay(CachedSignal.PACIFIC_OFFSET), ((LocalDate) dateRange.upperEndpoint()).plusDays(1).atStartOfDay(CachedSignal.PACIFIC_OFFSET), 4)), dateRange, Duration.ofDays(1), DurationSumBiFunction.INSTANCE);
    ResultSink lines = ImmutableList.builder();
    Iterator iterator = ActivitySignalDetailViewModel.LABEL_ACTIVITY_TYPES.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      String label = (String) entry.getKey();
      ImmutableList activityTypes = (ImmutableList) entry.getValue();
      // Each day's value is the hours summed over this label's types. For example, "Drive" adds
      // the IN_VEHICLE, IN_ROAD_VEHICLE and IN_CAR durations.
      ImmutableMap hoursByDay = ImmutableMap.copyOf((Map) durationsByDay.entrySet().stream().collect(Collectors.toMap(EntryKeyFunction4.INSTANCE, new DurationHoursFunction(activityTypes))));
      LineConfigBuilder builder = LineConfig.builder();
      builder.setLineLabel(label);
      builder.setTimeSeries(hoursByDay);
      lines.add(builder.build());
    }
    return lines.build();
  }

  public ActivityBreakdownCallable(ActivitySignalDetailViewModel activitySignalDetailViewModel, DateRange dateRange) {
    this.viewModel = activitySignalDetailViewModel;
    this.range = dateRange;
  }
}
