package unnamed;

import java.util.concurrent.ExecutorService;

public final class PassiveSignalsListViewModelFactory implements DependencyProvider {
  
  private final DependencyProvider clockProvider;
  
  private final DependencyProvider executorProvider;

  /**
   * Creates a new view model per call. The providers must yield Clock and ExecutorService, or the
   * casts throw.
   */
  @Override
  public final Object a() {
    return new PassiveSignalsListViewModel((Clock) clockProvider.a(), (ExecutorService) executorProvider.a());
  }

  public PassiveSignalsListViewModelFactory(DependencyProvider clockProvider, DependencyProvider executorProvider) {
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }
}
