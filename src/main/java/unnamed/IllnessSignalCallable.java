/*
 * Builds the illness chart's lines on a background thread. call() queries the view model's signal
 * repository once for the whole date range. It then hands that series to a SignalTypeConsumer for
 * each requested signal type, and all of them add into one shared builder. Types with no signal in
 * the view model add no line.
 */
package unnamed;

import java.time.LocalDate;

import java.util.concurrent.Callable;

final class IllnessSignalCallable implements Callable {
  private final IllnessSignalDetailViewModel viewModel;
  private final DateRange range;
  private final ImmutableSet illnessTypes;

  @Override
  public final Object call() {
    IllnessSignalDetailViewModel illnessViewModel = this.viewModel;
    DateRange dateRange = this.range;
    ImmutableSet diagnosisMethodCodec = this.illnessTypes;
    // An empty range returns an empty list, and no query is made.
    if (dateRange.isEmpty()) {
      return ImmutableList.of();
    }
    // The window runs from the start of the first day to the start of the day after the last day,
    // so the last day is covered in full.
    TimeSeries series = illnessViewModel.signalRepository.query(((LocalDate) dateRange.lowerEndpoint()).atStartOfDay(CachedSignal.PACIFIC_OFFSET), ((LocalDate) dateRange.upperEndpoint()).plusDays(1).atStartOfDay(CachedSignal.PACIFIC_OFFSET), 4);
    ResultSink lines = ImmutableList.builder();
    diagnosisMethodCodec.stream().forEach(new SignalTypeConsumer(illnessViewModel, lines, series, dateRange));
    return lines.build();
  }

  public IllnessSignalCallable(IllnessSignalDetailViewModel illnessViewModel, DateRange dateRange, ImmutableSet diagnosisMethodCodec) {
    this.viewModel = illnessViewModel;
    this.range = dateRange;
    this.illnessTypes = diagnosisMethodCodec;
  }
}
