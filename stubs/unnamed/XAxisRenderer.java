package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fitness charts library's x-axis renderer: the axis line along the plot's bottom
 * and the tick values' labels under it.
 */
public final class XAxisRenderer {
    private final ChartDataSource dataSource;
    private final float padding;

    public XAxisRenderer(ValuePair attributes, ChartDataSource dataSource) {
        this.dataSource = dataSource;
        this.padding = dataSource.toPixels(4.0f);
    }

    /** The band under the plot: a label between two paddings. */
    public float height(AxisSpec axis, ChartTheme theme) {
        return padding * 2 + labelPaint(theme).getFontSpacing();
    }

    static Paint labelPaint(ChartTheme theme) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(theme.labelColor);
        paint.setTextSize(theme.labelTextSize);
        return paint;
    }

    public ShapeGroup createShapes(AxisSpec axis, Transform transform, RectF plot, ChartTheme theme) {
        List<Shapes.Shape> shapes = new ArrayList<>();
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(theme.axisColor);
        line.setStrokeWidth(dataSource.toPixels(1.0f));
        shapes.add(AnimatedShape.line(plot.left, plot.bottom, plot.right, plot.bottom, line));
        Paint label = labelPaint(theme);
        label.setTextAlign(Paint.Align.CENTER);
        float y = plot.bottom + padding - label.ascent();
        for (float tick : axis.ticks()) {
            shapes.add(AnimatedShape.text(dataSource.format(tick), transform.toX(tick), y, label));
        }
        return Shapes.group(shapes);
    }
}
