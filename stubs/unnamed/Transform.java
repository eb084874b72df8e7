package unnamed;

import android.graphics.RectF;

/**
 * Stand-in for the fitness charts library's transform: maps data values on the axes' ranges to
 * pixels in the plot area (x grows rightward, y upward from the plot's bottom), and pixels back.
 */
public final class Transform {

    /** Makes the transform of a plot area and its axes. */
    public interface Factory {
        Transform create(RectF plotBounds, AxisPair axes);
    }

    public static final Factory LINEAR = Transform::new;

    private final RectF plot;
    private final AxisSpec xAxis;
    private final AxisSpec yAxis;

    public Transform(RectF plotBounds, AxisPair axes) {
        this.plot = new RectF(plotBounds);
        this.xAxis = axes.xAxis;
        this.yAxis = axes.yAxis;
    }

    public float toX(float value) {
        return plot.left + (value - xAxis.min) / xAxis.span() * plot.width();
    }

    public float toY(float value) {
        return plot.bottom - (value - yAxis.min) / yAxis.span() * plot.height();
    }

    public float fromX(float pixel) {
        return xAxis.min + (pixel - plot.left) / plot.width() * xAxis.span();
    }

    public float fromY(float pixel) {
        return yAxis.min + (plot.bottom - pixel) / plot.height() * yAxis.span();
    }
}
