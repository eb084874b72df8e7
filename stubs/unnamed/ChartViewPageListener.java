package unnamed;

import com.google.android.libraries.fitness.ui.charts.ChartView;

/** Stand-in for the fitness charts library's page listener of a chart view: redescribes and redraws it. */
public final class ChartViewPageListener implements PageListener {
    private final ChartView view;

    public ChartViewPageListener(ChartView view) {
        this.view = view;
    }

    @Override
    public void onPageChanged(ChartPage page) {
        view.updateContentDescription(page);
        view.invalidate();
    }
}
