/*
 * Builds a new EnvironmentLoader on each get call from three providers: a notification task, an
 * environment detector whose environment future the loader keeps, and an executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class EnvironmentLoaderFactory implements DependencyProvider {
  private final DependencyProvider repositoryProvider;
  private final DependencyProvider settingsProvider;
  private final DependencyProvider executorProvider;

  @Override
  public final Object get() {
    // The providers are read in this order on every call; a provider that returns another type
    // fails here with ClassCastException.
    RespiratoryNotificationTask radiRepository = (RespiratoryNotificationTask)this.repositoryProvider.get();
    EnvironmentDetector settingsScheduler = (EnvironmentDetector)this.settingsProvider.get();
    ExecutorService executorService = (ExecutorService)this.executorProvider.get();
    return new EnvironmentLoader(radiRepository, settingsScheduler, executorService);
  }

  public EnvironmentLoaderFactory(DependencyProvider repositoryProvider, DependencyProvider settingsProvider, DependencyProvider executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
  }
  
}
