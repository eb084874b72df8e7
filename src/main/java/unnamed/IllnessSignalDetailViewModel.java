package unnamed;

import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * The illness prevalence detail's view model: the COVID-19 (state, county) and ILI prevalence
 * signals charted per 100,000 people of the places visited, whose population the population stats
 * signal (signalRepository) gives; loaded on the executor into chartData.
 */
public final class IllnessSignalDetailViewModel extends BaseViewModel {
  public static final Logger logger = Logger.create("com/google/android/apps/cerebra/dunlin/signals/dataviz/IllnessSignalDetailViewModel");
  /** Created holding an empty list, replaced by IllnessChartLoadCallback on a successful load. */
  public final LiveResult chartData = new LiveResult(ImmutableList.of());
  public final PopulationStatsSignal signalRepository;
  public final ExecutorService executor;
  /** The prevalence signals by their signal type. */
  private final ImmutableMap signals;

  public IllnessSignalDetailViewModel(PopulationStatsSignal populationStatsSignal, ImmutableMap signals, ExecutorService executorService) {
    this.signalRepository = populationStatsSignal;
    this.signals = signals;
    this.executor = executorService;
  }

  /** The signal of this type, if the view model has one. */
  public final Optional getSignal(SignalType signalType) {
    return Optional.ofNullable(signals.get(signalType));
  }

  /** The label of this type's line: its signal's description. */
  public final String getLabel(SignalType signalType) {
    return getSignal(signalType).map(signal -> ((CachedSignal) signal).getDescription()).orElse(signalType.name()).toString();
  }
}
