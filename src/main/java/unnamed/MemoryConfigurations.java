/*
 * Value object for memory-metric settings: an enablement code, a per-second rate limit, four
 * capture flags and an optional metric extension. The four flags and the extension are public and
 * mutable. Enablement and rate limit are private and read through the Configurations methods.
 * builder hands out a builder preloaded with defaults.
 */
package unnamed;

public final class MemoryConfigurations implements Configurations {
  public boolean forceGcBeforeRecordMemory;
  public OptionalValue2 metricExtension;
  private int rateLimitPerSecond;
  private int enablement;
  public boolean recordMetricPerProcess;
  public boolean captureMemoryInfo;
  public boolean captureDebugMetrics;

  public MemoryConfigurations() {}

  /**
   * Defaults are rate limit 3 and debug metrics captured. Per-process recording, forced GC and
   * memory-info capture are off, the extension is absent, and enablement is 1.
   */
  public static MemoryConfigurationsBuilder builder() {
    MemoryConfigurationsBuilder builder = new MemoryConfigurationsBuilder();
    builder.rateLimitPerSecond = 3;
    builder.recordMetricPerProcess = false;
    builder.metricExtension = OptionalValues.ABSENT;
    builder.forceGcBeforeRecordMemory = false;
    builder.captureDebugMetrics = true;
    builder.captureMemoryInfo = false;
    builder.enablement = 1;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof MemoryConfigurations) {
      MemoryConfigurations other = (MemoryConfigurations) obj;
      // Compares all seven fields, using the extension's own equals for that one.
      return this.enablement == other.enablement
          && this.rateLimitPerSecond == other.rateLimitPerSecond
          && this.recordMetricPerProcess == other.recordMetricPerProcess
          && this.metricExtension.equals(other.metricExtension)
          && this.forceGcBeforeRecordMemory == other.forceGcBeforeRecordMemory
          && this.captureDebugMetrics == other.captureDebugMetrics
          && this.captureMemoryInfo == other.captureMemoryInfo;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enablement = this.enablement;
    EnablementUtils.checkValid(enablement);
    // Chains the fields in constructor order, each boolean adding 1231 when true and 1237 when
    // false, as Boolean.hashCode does. The fourth term is the fixed constant 0x79a31aac, so no
    // extension state enters the hash. Objects that equals matches still hash alike, because
    // equals checks more than the hash does.
    return ((((((enablement ^ 1000003) * 1000003 ^ rateLimitPerSecond) * 1000003
                            ^ (true != recordMetricPerProcess ? 1237 : 1231))
                        * 1000003
                    ^ 0x79a31aac)
                * 1000003
            ^ (true != forceGcBeforeRecordMemory ? 1237 : 1231))
        * 1000003
        ^ (true != captureDebugMetrics ? 1237 : 1231))
        * 1000003
        ^ (true == captureMemoryInfo ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    String enablementString = EnablementUtils.describe(enablement);
    int rateLimitPerSecond = this.rateLimitPerSecond;
    boolean recordMetricPerProcess = this.recordMetricPerProcess;
    String metricExtensionString = String.valueOf(metricExtension);
    boolean forceGcBeforeRecordMemory = this.forceGcBeforeRecordMemory;
    boolean captureDebugMetrics = this.captureDebugMetrics;
    boolean captureMemoryInfo = this.captureMemoryInfo;
    // 206 is the 175 fixed characters plus 11 for the widest int and 5 for each of the four
    // booleans ("false"). The extension's text is printed under the label metricExtensionProvider.
    return new StringBuilder(
            enablementString.length() + 206 + String.valueOf(metricExtensionString).length())
        .append("MemoryConfigurations{enablement=")
        .append(enablementString)
        .append(", rateLimitPerSecond=")
        .append(rateLimitPerSecond)
        .append(", recordMetricPerProcess=")
        .append(recordMetricPerProcess)
        .append(", metricExtensionProvider=")
        .append(metricExtensionString)
        .append(", forceGcBeforeRecordMemory=")
        .append(forceGcBeforeRecordMemory)
        .append(", captureDebugMetrics=")
        .append(captureDebugMetrics)
        .append(", captureMemoryInfo=")
        .append(captureMemoryInfo)
        .append("}")
        .toString();
  }

  public MemoryConfigurations(
      int enablement,
      int rateLimitPerSecond,
      boolean recordMetricPerProcess,
      OptionalValue2 metricExtension,
      boolean forceGcBeforeRecordMemory,
      boolean captureDebugMetrics,
      boolean captureMemoryInfo) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
    this.recordMetricPerProcess = recordMetricPerProcess;
    this.metricExtension = metricExtension;
    this.forceGcBeforeRecordMemory = forceGcBeforeRecordMemory;
    this.captureDebugMetrics = captureDebugMetrics;
    this.captureMemoryInfo = captureMemoryInfo;
  }

  @Override
  public final int rateLimitPerSecond() {
    return this.rateLimitPerSecond;
  }

  @Override
  public final int enablement() {
    return this.enablement;
  }
}
