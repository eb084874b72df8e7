/*
 * Runs PlatformChecks.verify() and then builds a new SensorTimestampConverter around the provided
 * Clock on each get().
 */
package unnamed;

public final class SensorClockProvider implements DependencyProvider {
  private final DependencyProvider clockProvider;

  public SensorClockProvider(DependencyProvider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    PlatformChecks.verify();
    Clock clock = (Clock) this.clockProvider.get();
    return new SensorTimestampConverter(clock);
  }
}
