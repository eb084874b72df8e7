/*
 * Collects the two jank settings. build reports every missing property in one
 * IllegalStateException instead of stopping at the first.
 */
package unnamed;

public final class JankConfigurationsBuilder {
  public Integer rateLimitPerSecond;
  public int enablement;

  public final JankConfigurations build() {
    String enablementCheck = "";
    // Enablement 0, the int default, and a null rate limit each count as missing. If both are
    // missing, the message reads "Missing required properties: enablement rateLimitPerSecond".
    if (this.enablement == 0) {
      enablementCheck =
          String.valueOf(enablementCheck)
              .concat(" enablement");
    }
    if (this.rateLimitPerSecond == null) {
      enablementCheck =
          String.valueOf(enablementCheck)
              .concat(" rateLimitPerSecond");
    }
    if (enablementCheck.isEmpty() != true) {
      throw new IllegalStateException(
          String.valueOf(enablementCheck)
              .length()
              != 0
                  ? "Missing required properties:"
                      .concat(String.valueOf(enablementCheck))
                  : new String("Missing required properties:"));
    } else {
      return new JankConfigurations(this.enablement, this.rateLimitPerSecond.intValue());
    }
  }

  public final void setEnablement(boolean enablement) {
    // Maps true to 3 and false to 2. Both are nonzero, so either call satisfies build's enablement
    // check.
    this.enablement = enablement != true ? 2 : 3;
  }
}
