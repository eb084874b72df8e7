/*
 * For each signal type, looks up the view model's signal. Only when one is present does it hand
 * off to SignalLineConsumer, which adds a line. Missing signals add nothing, so the chart can have
 * fewer lines than requested types.
 */
package unnamed;

import java.util.function.Consumer;

final class SignalTypeConsumer implements Consumer {
  private final IllnessSignalDetailViewModel viewModel;
  private final ResultSink builder;
  private final TimeSeries series;
  private final DateRange range;

  @Override
  public final void accept(Object obj) {
    IllnessSignalDetailViewModel illnessViewModel = this.viewModel;
    ResultSink resultSink = this.builder;
    TimeSeries timeSeries = this.series;
    DateRange dateRange = this.range;
    SignalType signalType = (SignalType) obj;
    // Every type shares the same builder, series and range.
    illnessViewModel.getSignal(signalType).ifPresent(new SignalLineConsumer(illnessViewModel, resultSink, signalType, timeSeries, dateRange));
  }

  public SignalTypeConsumer(IllnessSignalDetailViewModel illnessViewModel, ResultSink resultSink, TimeSeries timeSeries, DateRange dateRange) {
    this.viewModel = illnessViewModel;
    this.builder = resultSink;
    this.series = timeSeries;
    this.range = dateRange;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
