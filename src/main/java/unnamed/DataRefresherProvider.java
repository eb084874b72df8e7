/*
 * Creates a new DataRefresher on every a() call from the fetcher and executor its two providers
 * return. A provider that returns any other type makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class DataRefresherProvider implements DependencyProvider {
  private final DependencyProvider fetcherProvider;
  private final DependencyProvider executorProvider;

  public DataRefresherProvider(DependencyProvider fetcherProvider, DependencyProvider executorProvider) {
    this.fetcherProvider = fetcherProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object a() {
    return new DataRefresher(
        (CerebraHealthEpiDataFetcher) this.fetcherProvider.a(),
        (ExecutorService) this.executorProvider.a());
  }
}
