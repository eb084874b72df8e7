/*
 * Turns an x-axis value into a "MMM d" date label, reading the value as a day offset from the
 * chart's startDate.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

import java.time.format.DateTimeFormatter;

public final class DateAxisFormatter implements AxisValueFormatter {
  private final DailyTimeSeriesLineChartView chartView;

  @Override
  public final String format2(float value) {
    // The float is cut to an int, so 2.9 becomes two days after startDate. startDate is read on
    // every call.
    return this.chartView.startDate.plusDays((long) ((int) value)).format(DateTimeFormatter.ofPattern("MMM d"));
  }

  public DateAxisFormatter(DailyTimeSeriesLineChartView dailyTimeSeriesLineChartView) {
    this.chartView = dailyTimeSeriesLineChartView;
  }
}
