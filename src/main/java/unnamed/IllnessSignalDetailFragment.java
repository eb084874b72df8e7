/*
 * Shows the illness prevalence chart for a collection window and a set of signal types.
 * newInstance stores these in the fragment arguments, and onCreateView reads them back.
 * onCreateView sets up a text view with clickable links and checks the arguments. It then starts
 * an IllnessSignalCallable on the view model's executor and observes chartData, so that
 * LongRangeChartCallback draws the result. onDestroyView clears chartView, so updates after that
 * are skipped.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public final class IllnessSignalDetailFragment extends PrevalenceFragmentBase {
  /**
   * The only types accepted from the arguments. A set with any other type gets no chart.
   */
  private static final ImmutableSet ILLNESS_SIGNAL_TYPES = ImmutableSet.of(SignalType.COVID_PREVALENCE_ADMIN_1_SIGNAL, SignalType.COVID_PREVALENCE_ADMIN_2_SIGNAL, SignalType.ILI_PREVALENCE_SIGNAL);
  public ViewModelFactory viewModelFactory;
  public DailyTimeSeriesLineChartView chartView;
  private IllnessSignalDetailViewModel viewModel;

  /**
   * The keys written here must match the ones onCreateView reads back.
   */
  public static IllnessSignalDetailFragment newInstance(Instant instant, Duration duration, ImmutableSet diagnosisMethodCodec) {
    IllnessSignalDetailFragment illnessSignalDetailFragment = new IllnessSignalDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("start_signal_collection_time", instant);
    bundle.putSerializable("signal_collection_duration", duration);
    bundle.putSerializable("illness_signal_types", diagnosisMethodCodec);
    illnessSignalDetailFragment.setArguments(bundle);
    return illnessSignalDetailFragment;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(2131558502, viewGroup, false);
    TextView textView = (TextView) inflate.findViewById(2131362206);
    if (textView != null) {
      // Flag 0 parses the HTML in legacy mode, and the movement method is needed for links in the
      // text to respond to taps.
      textView.setText(Html.fromHtml(this.context.getString(2131951898), 0));
      textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    Bundle bundle2 = this.arguments;
    Instant instant = (Instant) bundle2.getSerializable("start_signal_collection_time");
    Duration duration = (Duration) bundle2.getSerializable("signal_collection_duration");
    ImmutableSet diagnosisMethodCodec = (ImmutableSet) bundle2.getSerializable("illness_signal_types");
    // A load happens only when all three arguments are present and every type is allowed. An empty
    // type set passes containsAll, so it loads, but the result has no lines.
    if (!(instant == null || duration == null || diagnosisMethodCodec == null || !ILLNESS_SIGNAL_TYPES.containsAll(diagnosisMethodCodec))) {
      Instant endInstant = instant.plus(duration);
      this.viewModel = (IllnessSignalDetailViewModel) new ViewModelProvider(this, this.viewModelFactory).get(IllnessSignalDetailViewModel.class);
      this.chartView = (DailyTimeSeriesLineChartView) inflate.findViewById(2131362204);
      if (this.chartView != null) {
        this.chartView.setMarker(new ChartMarker());
        // Both ends are cut to whole days in the device's default zone.
        DateRange range = DateRange.of(instant.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate(), endInstant.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate());
        IllnessSignalDetailViewModel illnessViewModel = this.viewModel;
        // IllnessChartLoadCallback also gets the type set and runs on the view model's executor.
        Futures.addCallback(Futures.submit(new IllnessSignalCallable(illnessViewModel, range, diagnosisMethodCodec), illnessViewModel.executor), new IllnessChartLoadCallback(illnessViewModel, diagnosisMethodCodec), illnessViewModel.executor);
        this.viewModel.chartData.observe(getViewLifecycleOwner(), new LongRangeChartCallback(this, range));
      }
    }
    return inflate;
  }

  @Override
  public final void onDestroyView() {
    this.chartView = null;
    super.onDestroyView();
  }
}
