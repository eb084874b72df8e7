/*
 * Each get call builds a new ActivityLifecycleLogger, casting the first provider's value to Clock
 * and the second's to TaskScheduler. A value of another type throws ClassCastException.
 */
package unnamed;

public final class ActivityLifecycleLoggerProvider implements DependencyProvider {
  private final DependencyProvider registrarProvider;
  private final DependencyProvider schedulerProvider;

  public ActivityLifecycleLoggerProvider(DependencyProvider registrarProvider, DependencyProvider schedulerProvider) {
    this.registrarProvider = registrarProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    Clock clock = (Clock) registrarProvider.get();
    TaskScheduler scheduler = (TaskScheduler) schedulerProvider.get();
    return new ActivityLifecycleLogger(clock, scheduler);
  }
}
