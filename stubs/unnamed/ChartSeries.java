package unnamed;

import android.graphics.RectF;

/**
 * Stand-in for the fitness charts library's series: points (x, y) in the axes' units, drawn as a
 * line or as bars in one colour, width pixels wide (the line's stroke or each bar). layout places
 * the points in the plot; bars stand on the y value 0, kept inside the plot.
 */
public final class ChartSeries {
    public static final int LINE = 0;
    public static final int BAR = 1;

    public final int style;
    public final int color;
    public final float width;
    public final float[] xValues;
    public final float[] yValues;
    public final float[] pixelX;
    public final float[] pixelY;
    public float baseline;

    public ChartSeries(int style, int color, float width, float[] xValues, float[] yValues) {
        this.style = style;
        this.color = color;
        this.width = width;
        this.xValues = xValues.clone();
        this.yValues = yValues.clone();
        this.pixelX = new float[xValues.length];
        this.pixelY = new float[xValues.length];
    }

    /** The width the series needs: its width for each point. */
    public float horizontalExtent() {
        return xValues.length * width;
    }

    /** The height the series needs above the x axis: its width, if a point lies in the axis's range. */
    public float verticalExtent(AxisSpec xAxis) {
        for (float x : xValues) {
            if (x >= xAxis.min && x <= xAxis.max) {
                return width;
            }
        }
        return 0.0f;
    }

    /** Places the points in the plot; the stand-in puts them at once where an animation would end. */
    public void layout(RectF plotBounds, Transform transform, boolean animate) {
        for (int i = 0; i < xValues.length; i++) {
            pixelX[i] = transform.toX(xValues[i]);
            pixelY[i] = transform.toY(yValues[i]);
        }
        baseline = Math.max(plotBounds.top, Math.min(plotBounds.bottom, transform.toY(0.0f)));
    }
}
