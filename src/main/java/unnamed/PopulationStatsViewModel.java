package unnamed;

import java.util.concurrent.ExecutorService;

public final class PopulationStatsViewModel extends BaseViewModel {

  public static final Logger logger = Logger.getLogger("com/google/android/apps/cerebra/dunlin/signals/dataviz/PopulationStatsSignalDetailViewModel");
  /**
   * Starts with an empty result, so observers see an empty chart until a load succeeds.
   */
  public final LiveResult chartData = new LiveResult(ImmutableList.empty());

  public final ExecutorService executor;
  public final PopulationStatsSignal repository;

  public PopulationStatsViewModel(
      PopulationStatsSignal populationStatsSignal, ExecutorService executor) {
    this.repository = populationStatsSignal;
    this.executor = executor;
  }
}
