/*
 * Each get call casts the executor and scheduler providers' values to Executor and FrameScheduler.
 * It then calls FrameMetricsFactory.create and returns a new FragmentHelper.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FragmentHelperProvider implements DependencyProvider {
  private final DependencyProvider executorProvider;
  private final DependencyProvider schedulerProvider;
  private final DependencyProvider configProvider;

  public FragmentHelperProvider(
      DependencyProvider executorProvider,
      DependencyProvider schedulerProvider,
      DependencyProvider configProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The casts run on every call, so a provider yielding the wrong type throws ClassCastException
    // before any helper exists.
    Executor executor = (Executor) this.executorProvider.get();
    FrameScheduler scheduler = (FrameScheduler) this.schedulerProvider.get();

    FrameMetricsFactory.create();

    return new FragmentHelper();
  }
}
