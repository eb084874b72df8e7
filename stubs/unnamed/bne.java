package unnamed;

/**
 * Stand-in for the line chart library's YAxis: a vertical axis. c() sets the marker drawn at a
 * highlighted entry, as callers reach the chart's marker through its left axis.
 */
public class bne extends AxisBase {
  public bnr marker;

  public void c(bnr marker) {
    this.marker = marker;
  }
}
