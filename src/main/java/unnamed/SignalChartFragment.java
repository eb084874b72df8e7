package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

/**
 * The population stats signal's detail: one daily line of the population density of the places
 * visited, loaded by PopulationStatsViewModel on its executor. Missing arguments leave the chart
 * unset; a failed load is only logged and the chart stays empty.
 */
public final class SignalChartFragment extends SignalChartFragmentBase {
  public ViewModelFactory viewModelFactory;
  public DailyTimeSeriesLineChartView chartView;
  private PopulationStatsViewModel viewModel;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(R.layout.signal_chart_fragment, viewGroup, false);
    Instant instant = (Instant) this.arguments.getSerializable("start_signal_collection_time");
    Duration duration = (Duration) this.arguments.getSerializable("signal_collection_duration");
    if (instant != null && duration != null) {
      this.viewModel = (PopulationStatsViewModel) new ViewModelProvider(this, this.viewModelFactory).get(PopulationStatsViewModel.class);
      this.chartView = (DailyTimeSeriesLineChartView) inflate.findViewById(R.id.population_chart);
      DateRange range = DateRange.of(instant.atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate(), instant.plus(duration).atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toLocalDate());
      Futures.addCallback(Futures.submit(new PopulationChartLoader(viewModel, range), viewModel.executor), new PopulationStatsChartCallback(viewModel), viewModel.executor);
      this.viewModel.chartData.observe(getViewLifecycleOwner(), new Observer2() {
        @Override
        public void update(Object lines) {
          // The callback sets the data on the executor's thread; the chart is drawn on the main one.
          inflate.post(() -> {
            if (chartView != null) {
              chartView.setData((ImmutableList) lines, range, 0.0f, 1.0f, true);
            }
          });
        }
      });
    }
    return inflate;
  }

  @Override
  public final void onDestroyView() {
    this.chartView = null;
    super.onDestroyView();
  }
}
