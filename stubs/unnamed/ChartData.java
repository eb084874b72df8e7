package unnamed;

/** Stand-in for the bar chart library's bar data: the data set a bar chart draws. */
public class ChartData {
  public final BarDataSet dataSet;

  public ChartData(BarDataSet dataSet) {
    this.dataSet = dataSet;
  }
}
