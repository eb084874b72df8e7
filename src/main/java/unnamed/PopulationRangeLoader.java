package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

final class PopulationRangeLoader
  implements Callable<ImmutableMap> {

  private final TimeSeriesViewModel viewModel;
  private final DateRange dateRange;

  @Override
  public final ImmutableMap call() {
    TimeSeriesViewModel viewModel = this.viewModel;
    DateRange dateRange = this.dateRange;
    if (dateRange.isEmpty()) {
      return ImmutableMap.EMPTY;
    }
    // Same window as the population chart, from the start of the first day to the start of the day
    // after the last at CachedSignal.PACIFIC_OFFSET; unlike aggregateOrDefault, no default value
    // is passed.
    ImmutableMap aggregate = ExposureWindowAggregator.aggregate(viewModel.signal
        .getTimeSeries(((LocalDate) dateRange.getStart()).atStartOfDay(CachedSignal.PACIFIC_OFFSET),
        ((LocalDate) dateRange.getEnd()).plusDays(1L).atStartOfDay(CachedSignal.PACIFIC_OFFSET),
        4), dateRange, Duration.ofDays(1L), DailyValueExtractor.INSTANCE);
    ImmutableMap.Builder builder = ImmutableMap.builder();
    Iterator iterator = TimeSeriesViewModel.SIGNAL_TYPES.unmodifiableIterator();
    // One chart line per signal type, built from that type's daily values.
    while (iterator.hasNext()) {
      IliSignalType iliSignalType = (IliSignalType) iterator.next();
      // Each pass rescans the whole aggregate, so work grows with the number of types times the
      // number of days.
      ImmutableMap timeSeries = ImmutableMap.copyOf((Map) aggregate.entrySet().stream()
          .map(new SignalTypeEntryMapper(iliSignalType))
          .filter(NonNullEntryPredicate.INSTANCE)
          .collect(Collectors.toMap(EntryKeyMapper.INSTANCE, EntryValueMapper.INSTANCE)));
      LineConfigBuilder lineBuilder = LineConfig.builder();
      lineBuilder.setLineLabel(iliSignalType.name());
      lineBuilder.setTimeSeries(timeSeries);
      builder.put(iliSignalType, ImmutableList.of(lineBuilder.build()));
    }
    return builder.build();
  }

  public PopulationRangeLoader(TimeSeriesViewModel viewModel, DateRange dateRange) {
    this.viewModel = viewModel;
    this.dateRange = dateRange;
  }
}
