/*
 * Observes the activity chartData and hands each new list of lines to the fragment's chart, with a
 * y range of 0 to 5.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

final class ShortRangeChartCallback implements Observer2 {
  private final ActivitySignalDetailFragment fragment;
  private final DateRange range;

  @Override
  public final void update(Object obj) {
    ActivitySignalDetailFragment activitySignalDetailFragment = this.fragment;
    DateRange dateRange = this.range;
    ImmutableList lines = (ImmutableList) obj;
    DailyTimeSeriesLineChartView chartView = activitySignalDetailFragment.chartView;
    // chartView is null once the fragment's view is destroyed, and then the update is skipped.
    if (chartView != null) {
      chartView.setData(lines, dateRange, 0.0f, 5.0f, true);
    }
  }

  public ShortRangeChartCallback(ActivitySignalDetailFragment activitySignalDetailFragment, DateRange dateRange) {
    this.fragment = activitySignalDetailFragment;
    this.range = dateRange;
  }
}
