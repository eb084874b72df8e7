package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The weather detail's view model: the weather signal's daily temperature (primaryData) and
 * humidity (secondaryData), each a chart's lines, loaded on the executor.
 */
public final class TimeSeriesViewModel extends BaseViewModel {
  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/signals/dataviz/TimeSeriesViewModel");
  /** The charted data types, in the order of the charts: temperature, then humidity. */
  static final ImmutableSet SIGNAL_TYPES =
      ImmutableSet.of(IliSignalType.TEMPERATURE, IliSignalType.SPECIFIC_HUMIDITY);
  public final LiveResult primaryData = new LiveResult(ImmutableList.of());
  public final LiveResult secondaryData = new LiveResult(ImmutableList.of());
  public final WeatherSignal signal;
  public final ExecutorService executor;

  public TimeSeriesViewModel(WeatherSignal signal, ExecutorService executor) {
    this.signal = signal;
    this.executor = executor;
  }
}
