package unnamed;

import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

final class SecondaryChartUpdater implements Observer2<ImmutableList> {
    private final TimeSeriesFragment fragment;
    private final DateRange dateRange;

    @Override
    public final void onChanged(final ImmutableList data) {
        // Read on every change since TimeSeriesFragment.r nulls it; when it is null the update is
        // dropped rather than drawn.
        DailyTimeSeriesLineChartView dailyTimeSeriesLineChartView = this.fragment.secondaryChart;
        if (dailyTimeSeriesLineChartView != null) {
            dailyTimeSeriesLineChartView.setData(data, this.dateRange, 60.0F, 80.0F, false);
        }
    }

    public SecondaryChartUpdater(final TimeSeriesFragment fragment, final DateRange dateRange) {
        this.fragment = fragment;
        this.dateRange = dateRange;
    }

}
