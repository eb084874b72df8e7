/*
 * Builds one illness chart line for a signal type whose CachedSignal exists, and adds it to the
 * shared result builder. First it computes per-day values from the repository series using
 * SignalValueFunction for this type. It then queries the CachedSignal over the same day window and
 * buckets the results per day. Each day is combined with the matching series value through
 * PrevalenceEntryMapper, and only the days that NonMissingValuePredicate accepts are kept.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import java.util.Map;

final class SignalLineConsumer implements Consumer {
  private final IllnessSignalDetailViewModel viewModel;
  private final ResultSink builder;
  private final SignalType signalType;
  private final TimeSeries series;
  private final DateRange range;

  @Override
  public final void accept(Object obj) {
    IllnessSignalDetailViewModel illnessViewModel = this.viewModel;
    ResultSink resultSink = this.builder;
    SignalType signalType2 = this.signalType;
    TimeSeries timeSeries = this.series;
    DateRange dateRange = this.range;
    CachedSignal cachedSignal = (CachedSignal) obj;
    LineConfigBuilder builder2 = LineConfig.builder();
    // The label comes from the view model for this signal type.
    builder2.setLineLabel(illnessViewModel.getLabel(signalType2));
    SignalValueFunction valueFunction = new SignalValueFunction(signalType2);
    // Values are bucketed by whole days over the same range. -1.0f is passed as the last argument.
    ImmutableMap seriesValues = ExposureWindowAggregator.bucketValuesByPeriod(timeSeries, dateRange, Duration.ofDays(1), new FunctionToDoubleAdapter(valueFunction), -1.0f);
    // The window runs from the start of the first day to the start of the day after the last day,
    // matching IllnessSignalCallable. Collectors.toMap throws IllegalStateException if two mapped
    // entries share a key.
    builder2.setTimeSeries(ImmutableMap.copyOf((Map) (ExposureWindowAggregator.bucketByPeriod(cachedSignal.query(((LocalDate) dateRange.lowerEndpoint()).atStartOfDay(CachedSignal.PACIFIC_OFFSET), ((LocalDate) dateRange.upperEndpoint()).plusDays(1).atStartOfDay(CachedSignal.PACIFIC_OFFSET), 4), dateRange, Duration.ofDays(1), MergeSignalsFunction.INSTANCE).entrySet()).stream().map(new PrevalenceEntryMapper(seriesValues, signalType2)).filter(NonMissingValuePredicate.INSTANCE).collect(Collectors.toMap(EntryKeyFunction.INSTANCE, EntryValueFunction.INSTANCE))));
    resultSink.add(builder2.build());
  }

  public SignalLineConsumer(IllnessSignalDetailViewModel illnessViewModel, ResultSink resultSink, SignalType signalType2, TimeSeries timeSeries, DateRange dateRange) {
    this.viewModel = illnessViewModel;
    this.builder = resultSink;
    this.signalType = signalType2;
    this.series = timeSeries;
    this.range = dateRange;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
