/*
 * Turns each SignalVisualizationResult posted for a signal page into what the page shows: either
 * an error fragment swapped into the page's container, or one labelled line drawn over the
 * result's dates and values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.dataviz.signals.SignalDetailFragment;
import com.google.android.apps.cerebra.dunlin.signals.dataviz.DailyTimeSeriesLineChartView;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Optional;

/**
 * Kind 0: shows each load of a signal's page. Its daily values are drawn in the page's chart in
 * place of the loading state; a failed load shows the error state with its retry.
 */
public final class SignalDataObserver implements Observer2 {
    private final SignalDetailFragment fragment;
    private final int kind;

    public SignalDataObserver(SignalDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        View root = fragment.rootView;
        // A result that arrives after the page's view is gone, or a null value, is dropped without
        // effect.
        if (root == null || value == null) {
            return;
        }
        SignalVisualizationResult result = (SignalVisualizationResult) value;
        if (result.error.isPresent()) {
            // An error takes precedence over any values: the container's content is replaced, the
            // replacement is committed, and the chart is left untouched.
            FragmentTransaction transaction = fragment.D().j();
            transaction.replace(R.id.consent_fragment_container, ErrorStateFragment.showing(result.error.get()));
            transaction.commit();
            return;
        }
        // The image is shown before the empty check, so a load that returned no days still shows
        // it.
        fragment.showSignalImage();
        ImmutableMap days = result.dailyValues.get();
        if (days.isEmpty()) {
            return;
        }
        LineConfig line = new LineConfig();
        line.lineLabel = ((TextView) root.findViewById(R.id.signal_description)).getText().toString();
        line.timeSeries = days;
        line.fillColor = Optional.empty();
        line.lineColor = Optional.of(root.getContext().getColor(R.color.signal_chart_line));
        // The y axis runs from 0 to the largest value, and the x axis from the earliest to the
        // latest date key; for example, values 2.0, 5.5 and 4.0 give an axis from 0 to 5.5.
        float max = (Float) Collections.max(days.values());
        DailyTimeSeriesLineChartView chart = root.findViewById(R.id.signal_chart);
        chart.setData(ImmutableList.of(line), DateRange.of((LocalDate) Collections.min(days.keySet()),
                (LocalDate) Collections.max(days.keySet())), 0f, max, true);
        chart.setVisibility(View.VISIBLE);
    }
}
