/*
 * Observes the illness chartData and hands each new list of lines to the fragment's chart, with a
 * y range of 0 to 30.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

final class LongRangeChartCallback implements Observer2 {
  private final IllnessSignalDetailFragment fragment;
  private final DateRange range;

  @Override
  public final void update(Object obj) {
    IllnessSignalDetailFragment illnessSignalDetailFragment = this.fragment;
    DateRange dateRange = this.range;
    ImmutableList lines = (ImmutableList) obj;
    DailyTimeSeriesLineChartView chartView = illnessSignalDetailFragment.chartView;
    // chartView is null once the fragment's view is destroyed, and then the update is skipped.
    if (chartView != null) {
      chartView.setData(lines, dateRange, 0.0f, 30.0f, true);
    }
  }

  public LongRangeChartCallback(IllnessSignalDetailFragment illnessSignalDetailFragment, DateRange dateRange) {
    this.fragment = illnessSignalDetailFragment;
    this.range = dateRange;
  }
}
