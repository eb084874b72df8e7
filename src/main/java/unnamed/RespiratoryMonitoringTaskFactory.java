/*
 * Creates a new RespiratoryMonitoringTask on each get, taking the executor, clock, metrics logger
 * and settings from their providers at that moment. The new task's studyState stays unset and its
 * signals empty until assigned.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class RespiratoryMonitoringTaskFactory implements DependencyProvider {
  private final DependencyProvider executorProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider metricsProvider;
  private final DependencyProvider settingsProvider;

  public RespiratoryMonitoringTaskFactory(DependencyProvider executorProvider,
      DependencyProvider clockProvider,
      DependencyProvider metricsProvider,
      DependencyProvider settingsProvider) {
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.metricsProvider = metricsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Each provider result is cast to the constructor's parameter type, so a provider yielding
    // anything else fails with ClassCastException here.
    return new RespiratoryMonitoringTask(
        (ExecutorService) this.executorProvider.get(),
        (Clock) this.clockProvider.get(),
        (AbstractEventLogger) this.metricsProvider.get(),
        (FirstLaunchFlags) this.settingsProvider.get());
  }
}
