package unnamed;

/** Stand-in for the bar chart library's bar data: the data set a bar chart draws. */
public class ChartData {
  public final BarDataSet dataSet;

  public ChartData(BarDataSet dataSet) {
    this.dataSet = dataSet;
  }

  // The fitness charts library's chart data, under the same name: the axes and series of a chart
  // page (series an ImmutableList of ChartSeries), and the transition that lays the series out.
  public AxisPair axes = new AxisPair(new AxisSpec(0f, 1f, 2), new AxisSpec(0f, 1f, 2));
  public java.util.List series = ImmutableList.of();
  public Object transition;

  /** Empty chart data, on axes from 0 to 1. */
  public ChartData(android.content.Context context, ChartDataSource dataSource, ChartTheme theme) {
    this.dataSet = null;
  }
}
