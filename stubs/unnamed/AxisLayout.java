package unnamed;

import android.graphics.RectF;

/**
 * Stand-in for the fitness charts library's axis layout of a chart page: the room the axes take
 * beside the plot, and their shapes, in the page's theme.
 */
public final class AxisLayout {
    private final ChartTheme theme;
    private final XAxisRenderer xAxisRenderer;
    private final YAxisRenderer yAxisRenderer;

    public AxisLayout(ChartTheme theme, XAxisRenderer xAxisRenderer, YAxisRenderer yAxisRenderer) {
        this.theme = theme;
        this.xAxisRenderer = xAxisRenderer;
        this.yAxisRenderer = yAxisRenderer;
    }

    public float yAxisWidth(AxisSpec yAxis) {
        return yAxisRenderer.width(yAxis, theme);
    }

    public float xAxisHeight(AxisSpec xAxis) {
        return xAxisRenderer.height(xAxis, theme);
    }

    public float topInset() {
        return yAxisRenderer.topInset(theme);
    }

    public ShapeGroup createXAxis(AxisSpec xAxis, Transform transform, RectF plotBounds) {
        return xAxisRenderer.createShapes(xAxis, transform, plotBounds, theme);
    }

    public ShapeGroup createYAxis(AxisSpec yAxis, Transform transform, RectF plotBounds) {
        return yAxisRenderer.createShapes(yAxis, transform, plotBounds, theme);
    }
}
