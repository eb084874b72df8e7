package unnamed;

/**
 * Stand-in for the line chart library's AxisBase: an axis whose range is the data's unless set
 * (e() minimum, f() maximum), whose labels a formatter may write (c()), with grid lines (n) and a
 * label count (I). h() and i() take the range from the data again for the end not set; j() says
 * whether the zero line is drawn.
 */
public class AxisBase extends ChartComponent {
  public boolean n = true;
  public boolean p;
  public int I = 6;
  public boolean hasMinimum;
  public boolean hasMaximum;
  public float minimum;
  public float maximum;
  public boolean drawZeroLine;
  public AxisValueFormatter formatter;

  public void e(float minimum) {
    this.minimum = minimum;
    hasMinimum = true;
  }

  public void f(float maximum) {
    this.maximum = maximum;
    hasMaximum = true;
  }

  /** Draws the axis line. */
  public void h() {}

  /** Keeps the labels inside the chart. */
  public void i() {}

  public void j(boolean drawZeroLine) {
    this.drawZeroLine = drawZeroLine;
  }

  public void c(AxisValueFormatter formatter) {
    this.formatter = formatter;
  }

  /** The label of a value: the formatter's, else the value itself. */
  public String label(float value) {
    if (formatter != null) {
      return formatter.format2(value);
    }
    return value == (int) value ? Integer.toString((int) value) : Float.toString(value);
  }
}
