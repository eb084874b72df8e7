/*
 * Collects the fields of a LineConfig and checks them in build().
 */
package unnamed;

import java.util.Optional;

final class LineConfigBuilder {
  private String lineLabel;
  private ImmutableMap timeSeries;
  public Optional fillColor;
  public Optional lineColor;

  /**
   * LineConfig.builder() uses this constructor, which starts both colors as empty Optionals. The
   * no-argument constructor does not set them.
   */
  public LineConfigBuilder(byte[] bs) {
    this.fillColor = Optional.empty();
    this.lineColor = Optional.empty();
  }

  public final LineConfig build() {
    String str;
    // Each missing required field adds its name to str. With neither field set, the message is
    // "Missing required properties: lineLabel timeSeries".
    if (this.lineLabel == null) {
      str = " lineLabel";
    } else {
      str = "";
    }
    if (this.timeSeries == null) {
      str = str.concat(" timeSeries");
    }
    if (!str.isEmpty()) {
      String valueOf = String.valueOf(str);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    return new LineConfig(this.lineLabel, this.timeSeries, this.fillColor, this.lineColor);
  }

  /**
   * Setting a null value throws NullPointerException right away instead of failing later in
   * build().
   */
  public final void setLineLabel(String str) {
    if (str != null) {
      this.lineLabel = str;
      return;
    }
    throw new NullPointerException("Null lineLabel");
  }

  public final void setTimeSeries(ImmutableMap immutableMap) {
    if (immutableMap != null) {
      this.timeSeries = immutableMap;
      return;
    }
    throw new NullPointerException("Null timeSeries");
  }

  public LineConfigBuilder() {
  }
}
