package unnamed;

import java.util.concurrent.ExecutorService;

public final class PopulationStatsViewModelProvider
  implements DependencyProvider<PopulationStatsViewModel> {

  private final DependencyProvider repositoryProvider;
  private final DependencyProvider executorProvider;

  public PopulationStatsViewModelProvider(
      DependencyProvider populationStatsSignalRepositoryProvider, DependencyProvider executorProvider) {
    this.repositoryProvider = populationStatsSignalRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call asks both providers again and returns a new view model; a provider yielding the
   * wrong type fails the cast here.
   */
  @Override
  public final PopulationStatsViewModel get() {
    PopulationStatsSignal populationRepository =
        (PopulationStatsSignal) this.repositoryProvider.get();
    ExecutorService executor = (ExecutorService) this.executorProvider.get();
    return new PopulationStatsViewModel(populationRepository, executor);
  }
}
