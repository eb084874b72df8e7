/*
 * Shows the activity chart for a collection window passed in through the fragment arguments.
 * onCreateView reads the window and works out the calendar days it spans. It starts an
 * ActivityBreakdownCallable on the view model's executor and observes chartData so that results
 * reach the chart. onDestroyView drops the chart reference, so later updates find no chart and are
 * skipped.
 */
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

public final class ActivitySignalDetailFragment extends SignalDetailFragmentBase {
  public ViewModelFactory viewModelFactory;
  public DailyTimeSeriesLineChartView chartView;
  private ActivitySignalDetailViewModel viewModel;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(2131558434, viewGroup, false);
    Bundle bundle2 = this.arguments;
    Instant instant = (Instant) bundle2.getSerializable("start_signal_collection_time");
    Duration duration = (Duration) bundle2.getSerializable("signal_collection_duration");
    // If either argument is missing, the bare layout is returned with no view model and no
    // loading.
    if (instant != null && duration != null) {
      Instant endInstant = instant.plus(duration);
      ActivitySignalDetailViewModel activitySignalDetailViewModel = (ActivitySignalDetailViewModel) new ViewModelProvider(this, this.viewModelFactory).get(ActivitySignalDetailViewModel.class);
      this.viewModel = activitySignalDetailViewModel;
      this.chartView = (DailyTimeSeriesLineChartView) inflate.findViewById(2131361879);
      // Without the chart view, the view model is still created, but nothing is loaded or
      // observed.
      if (this.chartView != null) {
        // Both ends are cut to whole days in the device's default zone. A 23:00 start with a
        // two-hour duration therefore spans two calendar days.
        DateRange range = DateRange.of(instant.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate(), endInstant.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate());
        ActivitySignalDetailViewModel activitySignalDetailViewModel2 = this.viewModel;
        // ChartDataLoadCallback runs on the same executor and puts the result into chartData.
        Futures.addCallback(Futures.submit(new ActivityBreakdownCallable(activitySignalDetailViewModel2, range), activitySignalDetailViewModel2.executor), new ChartDataLoadCallback(activitySignalDetailViewModel2), activitySignalDetailViewModel2.executor);
        // Observation is tied to this fragment's view, and the callback reads chartView on every update.
        this.viewModel.chartData.observe(getViewLifecycleOwner(), new ShortRangeChartCallback(this, range));
      }
    }
    return inflate;
  }

  @Override
  public final void onDestroyView() {
    // This must happen before super.onDestroyView() so that ShortRangeChartCallback stops drawing
    // into a detached view.
    this.chartView = null;
    super.onDestroyView();
  }
}
