package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public final class TimeSeriesFragment
  extends TimeSeriesFragmentBase {

  public ViewModelFactory viewModelFactory;
  public DailyTimeSeriesLineChartView primaryChart;
  public DailyTimeSeriesLineChartView secondaryChart;
  private TimeSeriesViewModel viewModel;

  @Override
  public final View X(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = inflater.inflate(2131558655, container, false);
    Bundle bundle = this.m;
    Instant instant = (Instant) bundle.getSerializable("start_signal_collection_time");
    Duration duration = (Duration) bundle.getSerializable("signal_collection_duration");
    // When either value is missing, the inflated view is returned unbound and viewModel stays
    // null, which r allows for.
    if (!(instant == null || duration == null)) {
      Instant end = instant.plus(duration);
      this.viewModel = (TimeSeriesViewModel) new ViewModelProvider(this, this.viewModelFactory).get(TimeSeriesViewModel.class);
      this.primaryChart = (DailyTimeSeriesLineChartView) inflate.findViewById(2131362640);
      this.secondaryChart = (DailyTimeSeriesLineChartView) inflate.findViewById(2131362195);
      if (!(this.primaryChart == null || this.secondaryChart == null)) {
        // Days are taken in the system default zone: a start at 23:00 on day D with a two-hour
        // duration ends at 01:00 on D+1, giving the range D to D+1.
        DateRange dateRange = DateRange.of(instant
            .atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate(),
            end.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate());
        TimeSeriesViewModel timeSeriesViewModel = this.viewModel;
        // The callback runs on the same executor as the load.
        Futures.addCallback(Futures
            .submit(new PopulationRangeLoader(timeSeriesViewModel, dateRange), timeSeriesViewModel.executor),
            new TimeSeriesFutureCallback(timeSeriesViewModel), timeSeriesViewModel.executor);
        this.viewModel.primaryData.observe(this, new PrimaryChartUpdater(this, dateRange));
        this.viewModel.secondaryData.observe(this, new SecondaryChartUpdater(this, dateRange));
      }
    }
    return inflate;
  }

  @Override
  public final void r() {
    this.primaryChart = null;
    this.secondaryChart = null;
    if (this.viewModel != null) {
      this.viewModel.primaryData.removeObservers(this);
      this.viewModel.secondaryData.removeObservers(this);
    }
    super.r();
  }
}
