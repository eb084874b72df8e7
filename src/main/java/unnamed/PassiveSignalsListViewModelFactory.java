package unnamed;

import java.util.concurrent.ExecutorService;

public final class PassiveSignalsListViewModelFactory implements ism {
  
  private final jnf clockProvider;
  
  private final jnf executorProvider;

  /**
   * Creates a new view model per call. The providers must yield hze and ExecutorService, or the
   * casts throw.
   */
  @Override
  public final Object a() {
    return new PassiveSignalsListViewModel((hze) clockProvider.a(), (ExecutorService) executorProvider.a());
  }

  public PassiveSignalsListViewModelFactory(jnf clockProvider, jnf executorProvider) {
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }
}
