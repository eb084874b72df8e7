/*
 * Mutable holder of the three debug-memory settings. Its throttle is a nullable Long.
 */
package unnamed;

public final class DebugMemoryConfigurationsBuilder {
  public ImmutableSet debugMemoryEventsToSample;
  public int enablement;
  public Long debugMemoryServiceThrottleMs;
}
