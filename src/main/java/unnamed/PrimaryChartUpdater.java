package unnamed;

import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

final class PrimaryChartUpdater implements Observer2<ImmutableList> {
    private final TimeSeriesFragment fragment;
    private final DateRange dateRange;

    @Override
    public final void onChanged(final ImmutableList data) {
        // The field is read on every change because TimeSeriesFragment.r clears it; a null chart
        // means the view is gone, and the update is skipped.
        DailyTimeSeriesLineChartView dailyTimeSeriesLineChartView = this.fragment.primaryChart;
        if (dailyTimeSeriesLineChartView != null) {
            dailyTimeSeriesLineChartView.setData(data, this.dateRange, 50.0F, 80.0F, false);
        }
    }

    public PrimaryChartUpdater(final TimeSeriesFragment fragment, final DateRange dateRange) {
        this.fragment = fragment;
        this.dateRange = dateRange;
    }
}
