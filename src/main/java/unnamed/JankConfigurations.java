/*
 * Value object for jank settings: an enablement code and a per-second rate limit. It is made
 * through JankConfigurationsBuilder and compared, hashed and printed by value.
 */
package unnamed;

public final class JankConfigurations implements Configurations {
  private int enablement;
  private int rateLimitPerSecond;

  public JankConfigurations() {}

  /**
   * Presets the rate limit to 10 and enablement to 1. Since build rejects only enablement 0, these
   * defaults pass unless changed; setEnablement replaces 1 with 2 or 3.
   */
  public static final JankConfigurationsBuilder builder() {
    JankConfigurationsBuilder builder = new JankConfigurationsBuilder();
    builder.rateLimitPerSecond = Integer.valueOf(10);
    builder.enablement = 1;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof JankConfigurations) {
      JankConfigurations other = (JankConfigurations) obj;
      return this.enablement == other.enablement
          && this.rateLimitPerSecond == other.rateLimitPerSecond;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enablement = this.enablement;
    EnablementUtils.checkValid(enablement);
    // Same chain as the other configuration classes: enablement XOR 1000003, times 1000003, then
    // XOR the rate limit.
    int result = (enablement ^ 1000003) * 1000003;
    return result ^ this.rateLimitPerSecond;
  }

  @Override
  public final String toString() {
    String enablementStr = EnablementUtils.describe(enablement);
    int rateLimitPerSecond = this.rateLimitPerSecond;
    // 63 is the 52 fixed characters plus 11, the widest int such as -2147483648.
    return new StringBuilder(enablementStr.length() + 63)
        .append("JankConfigurations{enablement=")
        .append(enablementStr)
        .append(", rateLimitPerSecond=")
        .append(rateLimitPerSecond)
        .append("}")
        .toString();
  }

  public JankConfigurations(int enablement, int rateLimitPerSecond) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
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
