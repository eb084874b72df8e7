/*
 * Value object for debug-memory settings: an enablement code, a service throttle in milliseconds
 * and the events to sample. It compares, hashes and prints by value. Its rate limit does not
 * depend on any field.
 */
package unnamed;

public final class DebugMemoryConfigurations implements Configurations {
  private DiagnosisMethodCodec debugMemoryEventsToSample;
  private int enablement;
  private long debugMemoryServiceThrottleMs;

  public DebugMemoryConfigurations() {}

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof DebugMemoryConfigurations) {
      DebugMemoryConfigurations other = (DebugMemoryConfigurations) obj;
      return this.enablement == other.enablement
          && this.debugMemoryServiceThrottleMs == other.debugMemoryServiceThrottleMs
          && this.debugMemoryEventsToSample.equals(other.debugMemoryEventsToSample);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enablement = this.enablement;
    EnablementUtils.checkValid(enablement);
    // Starts the usual multiply-by-1000003 chain: enablement XOR 1000003, times 1000003, then XOR
    // the next field. The long throttle is folded to an int by XORing its high and low halves,
    // e.g. 0x100000002 folds to 3.
    int result = (enablement ^ 1000003) * 1000003;
    long throttleMs = this.debugMemoryServiceThrottleMs;
    // Reads cachedHash through a cast to ImmutableSet, so a sample codec of any other class throws
    // ClassCastException.
    return (((result ^ ((int) (throttleMs ^ (throttleMs >>> 32)))) * 1000003)
            ^ ((ImmutableSet) this.debugMemoryEventsToSample).cachedHash);
  }

  @Override
  public final String toString() {
    String enablementStr = EnablementUtils.describe(enablement);
    long memoryServiceThrottleMs = this.debugMemoryServiceThrottleMs;
    String eventsToSampleStr = String.valueOf(debugMemoryEventsToSample);
    // 117 is the 97 fixed characters plus 20, the widest long. So only the enablement text and the
    // sample set's text are added to size the buffer without growth.
    return new StringBuilder(
            enablementStr.length() + 117 + String.valueOf(eventsToSampleStr).length())
        .append("DebugMemoryConfigurations{enablement=")
        .append(enablementStr)
        .append(", debugMemoryServiceThrottleMs=")
        .append(memoryServiceThrottleMs)
        .append(", debugMemoryEventsToSample=")
        .append(eventsToSampleStr)
        .append("}")
        .toString();
  }

  public DebugMemoryConfigurations(
      int enablement,
      long debugMemoryServiceThrottleMs,
      DiagnosisMethodCodec debugMemoryEventsToSample) {
    this.enablement = enablement;
    this.debugMemoryServiceThrottleMs = debugMemoryServiceThrottleMs;
    this.debugMemoryEventsToSample = debugMemoryEventsToSample;
  }

  @Override
  public final int rateLimitPerSecond() {
    return Integer.MAX_VALUE;
  }

  @Override
  public final int enablement() {
    return this.enablement;
  }
}
