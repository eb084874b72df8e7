package unnamed;

import com.google.android.libraries.fitness.ui.charts.ChartView;

/**
 * Stand-in for the fitness charts library's touch listener of a chart view: told where a touch on
 * the chart is (pixels, with the axes and transform that turn them into values) and when it ends.
 */
public interface ChartTouchListener {

    ChartTouchListener NO_OP = new ChartTouchListener() {
        @Override
        public void onTouchMoved(ChartView view, AxisPair axes, Transform transform, float x, float y) {}

        @Override
        public void onTouchEnded(ChartView view) {}
    };

    void onTouchMoved(ChartView view, AxisPair axes, Transform transform, float x, float y);

    void onTouchEnded(ChartView view);
}
