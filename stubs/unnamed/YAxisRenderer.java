package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fitness charts library's y-axis renderer: a grid line across the plot at each
 * tick value, and the tick's label right of the plot.
 */
public final class YAxisRenderer {
    private final ChartDataSource dataSource;
    private final float padding;

    public YAxisRenderer(ValuePair attributes, ChartDataSource dataSource) {
        this.dataSource = dataSource;
        this.padding = dataSource.toPixels(4.0f);
    }

    /** The band right of the plot: the widest label between two paddings. */
    public float width(AxisSpec axis, ChartTheme theme) {
        Paint label = XAxisRenderer.labelPaint(theme);
        float widest = 0.0f;
        for (float tick : axis.ticks()) {
            widest = Math.max(widest, label.measureText(dataSource.format(tick)));
        }
        return padding * 2 + widest;
    }

    /** Half a label's height, which the top tick's label reaches above the plot. */
    public float topInset(ChartTheme theme) {
        return XAxisRenderer.labelPaint(theme).getFontSpacing() / 2;
    }

    public ShapeGroup createShapes(AxisSpec axis, Transform transform, RectF plot, ChartTheme theme) {
        List<Shapes.Shape> shapes = new ArrayList<>();
        Paint grid = new Paint(Paint.ANTI_ALIAS_FLAG);
        grid.setColor(theme.gridColor);
        grid.setStrokeWidth(dataSource.toPixels(1.0f));
        Paint label = XAxisRenderer.labelPaint(theme);
        float centre = -(label.ascent() + label.descent()) / 2;
        for (float tick : axis.ticks()) {
            float y = transform.toY(tick);
            shapes.add(AnimatedShape.line(plot.left, y, plot.right, y, grid));
            shapes.add(AnimatedShape.text(dataSource.format(tick), plot.right + padding, y + centre, label));
        }
        return Shapes.group(shapes);
    }
}
