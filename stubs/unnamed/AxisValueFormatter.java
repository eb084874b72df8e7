package unnamed;

/** Stand-in for the line chart library's ValueFormatter: the label of an axis value. */
public interface AxisValueFormatter {
  String format2(float value);
}
