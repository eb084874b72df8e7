/*
 * On each get(), wraps the executor from executorProvider with ThreadPools.listeningExecutor and
 * fails fast through checkNotNull if the wrapper is null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ListeningExecutorProvider implements DependencyProvider {
  private final DependencyProvider executorProvider;

  public ListeningExecutorProvider(DependencyProvider executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    DataSourceContext instance = ThreadPools.listeningExecutor((ExecutorService) executorProvider.get());
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
