/*
 * Builds a new DataLoader on each get from three providers: an executor, a StudyRegistry and an
 * EnvironmentDetector. The loader keeps the registry's init future and the detector's environment
 * future.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DataLoaderProvider implements DependencyProvider {
  private final DependencyProvider executorProvider;
  private final DependencyProvider registryProvider;
  private final DependencyProvider detectorProvider;
  @Override
  public final Object get() {
    Executor executor = (Executor) executorProvider.get();
    StudyRegistry heartbeatScheduler = (StudyRegistry) registryProvider.get();
    EnvironmentDetector environmentDetector = (EnvironmentDetector) detectorProvider.get();
    return new DataLoader(executor, heartbeatScheduler, environmentDetector);
  }
  /**
   * Providers are taken in argument order: executor, registry, detector; a provider returning
   * another type fails the cast in get.
   */
  public DataLoaderProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider1, DependencyProvider dependencyProvider2) {
    executorProvider = dependencyProvider;
    registryProvider = dependencyProvider1;
    detectorProvider = dependencyProvider2;
  }
}
