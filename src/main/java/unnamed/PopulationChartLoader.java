package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.util.stream.Collectors;

import java.util.Map;
import java.util.concurrent.Callable;

final class PopulationChartLoader
  implements Callable<ImmutableList> {

  private final PopulationStatsViewModel viewModel;
  private final DateRange dateRange;

  @Override
  public final ImmutableList call() {
    PopulationStatsViewModel viewModel = this.viewModel;
    DateRange dateRange = this.dateRange;
    if (!dateRange.isEmpty()) {
      // The query runs from the start of the first day to the start of the day after the last,
      // both at CachedSignal.PACIFIC_OFFSET, so the last day is included: a range of days D to D+2
      // queries from D 00:00 up to D+3 00:00.
      LineConfigBuilder builder = LineConfig.builder();
      builder.setLineLabel("");
      // Daily buckets over the whole range, with missing days dropped.
      Map timeSeries =
          (Map) (ExposureWindowAggregator.aggregateOrDefault(
                  viewModel.repository.getTimeSeries(
                      ((LocalDate) dateRange.getStart()).atStartOfDay(CachedSignal.PACIFIC_OFFSET),
                      ((LocalDate) dateRange.getEnd()).plusDays(1L).atStartOfDay(CachedSignal.PACIFIC_OFFSET),
                      4),
                  dateRange,
                  Duration.ofDays(1L),
                  DailyValueAggregator.INSTANCE, -1.0F)
              .entrySet()).stream()
              .filter(NonMissingValuePredicate.INSTANCE)
              .collect(Collectors.toMap(EntryKeyFunction.INSTANCE, EntryValueFunction.INSTANCE));
      builder.setTimeSeries(ImmutableMap.copyOf(timeSeries));
      return ImmutableList.of(builder.build());
    }
    return ImmutableList.empty();
  }

  public PopulationChartLoader(
      PopulationStatsViewModel viewModel, DateRange dateRange) {
    this.viewModel = viewModel;
    this.dateRange = dateRange;
  }
}
