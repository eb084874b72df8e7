package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import com.google.android.libraries.fitness.ui.charts.ChartView;

/**
 * Stand-in for the fitness charts library's gesture listener of a chart view: a tap reports the
 * touched point to the view's touch listener and ends; a held press starts dragging (the view then
 * reports each move); a horizontal scroll, where an adjacent page exists, moves toward it.
 */
public final class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ChartView view;

    public ChartGestureListener(ChartView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        ChartPage page = view.getCurrentChart();
        view.touchListener.onTouchMoved(view, page.data.axes, page.transform, event.getX(), event.getY());
        view.touchListener.onTouchEnded(view);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        ChartPage page = view.getCurrentChart();
        view.dragging = true;
        view.touchX = event.getX();
        view.touchY = event.getY();
        view.touchListener.onTouchMoved(view, page.data.axes, page.transform, view.touchX, view.touchY);
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
        if (view.dragging || !view.hasAdjacentChart) {
            return false;
        }
        float offset = view.clampScroll(view.scrollOffset.getValue() + distanceX);
        if (offset != 0.0f) {
            view.pageOffset = (int) Math.signum(offset);
        }
        view.scrollOffset.setValue(offset);
        view.snapPending = true;
        return true;
    }
}
