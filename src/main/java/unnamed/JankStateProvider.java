/*
 * Assembles a new JankState on each get call from eight providers. The config source, context,
 * registry, state and executor providers are called here, and the clock provider is passed on
 * wrapped by DoubleCheck.asProvider. The config and tick providers are passed through as
 * providers, not values, so JankState decides when to ask them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class JankStateProvider implements DependencyProvider {
  private final DependencyProvider sourceProvider;
  private final DependencyProvider contextProvider;
  private final DependencyProvider registryProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider stateProvider;
  private final DependencyProvider configProvider;
  private final DependencyProvider tickProvider;
  private final DependencyProvider executorProvider;

  public JankStateProvider(
      DependencyProvider sourceProvider,
      DependencyProvider contextProvider,
      DependencyProvider registryProvider,
      DependencyProvider clockProvider,
      DependencyProvider stateProvider,
      DependencyProvider configProvider,
      DependencyProvider tickProvider,
      DependencyProvider executorProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
    this.registryProvider = registryProvider;
    this.clockProvider = clockProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.tickProvider = tickProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The first two providers are cast to their own concrete types before get is called. Any other
    // provider class there throws ClassCastException.
    Config config = ((ConfigSource2) this.sourceProvider).get();
    Context context = ((ApplicationContextFactory) this.contextProvider).get();
    Clock clock = (Clock) this.registryProvider.get();
    // The clock provider is handed over wrapped rather than called at this point.
    DependencyProvider registry = DoubleCheck.asProvider(this.clockProvider);
    // Providers are called in the order source, context, registry, state, executor. The state
    // value is cast to FrameTaskRunner only at the constructor call, after the executor provider
    // has already run.
    Object state = this.stateProvider.get();
    DependencyProvider configProvider = this.configProvider;
    DependencyProvider tickProvider = this.tickProvider;
    Executor executor = (Executor) this.executorProvider.get();
    return new JankState(
        config,
        context,
        clock,
        registry,
        (FrameTaskRunner) state,
        configProvider,
        tickProvider,
        executor);
  }
}
