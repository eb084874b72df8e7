/*
 * Holds one chart line: a label, a time series map and optional fill and line colors. Instances
 * normally come from builder(), whose LineConfigBuilder requires the label and the series and
 * starts the colors as empty. equals and hashCode use the same four fields, so equal configs hash
 * alike.
 */
package unnamed;

import java.util.Optional;

public final class LineConfig {
  public String lineLabel;
  public ImmutableMap timeSeries;
  public Optional fillColor;
  public Optional lineColor;

  public LineConfig() {
  }

  public static LineConfigBuilder builder() {
    return new LineConfigBuilder((byte[]) null);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LineConfig) {
      LineConfig lineConfig = (LineConfig) obj;
      // The time series is compared with MapEquality.areEqual, not with equals.
      if (this.lineLabel.equals(lineConfig.lineLabel) && MapEquality.areEqual(this.timeSeries, lineConfig.timeSeries) && this.fillColor.equals(lineConfig.fillColor) && this.lineColor.equals(lineConfig.lineColor)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is XORed into the running value, and the result is multiplied by 1000003,
    // in field order.
    return ((((((this.lineLabel.hashCode() ^ 1000003) * 1000003) ^ this.timeSeries.hashCode()) * 1000003) ^ this.fillColor.hashCode()) * 1000003) ^ this.lineColor.hashCode();
  }

  @Override
  public final String toString() {
    String str = this.lineLabel;
    String valueOf = String.valueOf(this.timeSeries);
    String valueOf2 = String.valueOf(this.fillColor);
    String valueOf3 = String.valueOf(this.lineColor);
    // String.valueOf turns a null label into "null", of length 4.
    int length = String.valueOf(str).length();
    int length2 = String.valueOf(valueOf).length();
    int length3 = String.valueOf(valueOf2).length();
    int length4 = String.valueOf(valueOf3).length();
    // 59 is the length of the fixed text: 21 + 13 + 12 + 12 + 1 characters.
    StringBuilder sb = new StringBuilder(length + 59 + length2 + length3 + length4);
    sb.append("LineConfig{lineLabel=");
    sb.append(str);
    sb.append(", timeSeries=");
    sb.append(valueOf);
    sb.append(", fillColor=");
    sb.append(valueOf2);
    sb.append(", lineColor=");
    sb.append(valueOf3);
    sb.append("}");
    return sb.toString();
  }

  public LineConfig(String str, ImmutableMap immutableMap, Optional optional, Optional optional2) {
    this.lineLabel = str;
    this.timeSeries = immutableMap;
    this.fillColor = optional;
    this.lineColor = optional2;
  }
}
