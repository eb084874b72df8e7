package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stand-in for the fitness charts library's series renderer: draws a laid-out series inside the
 * plot, a line through its points (round joins and caps) or a bar from the baseline to each point.
 */
public final class SeriesRenderer {

    public SeriesRenderer(ValuePair attributes, ChartDataSource dataSource) {}

    public void draw(Canvas canvas, ChartSeries series, RectF plotBounds) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(series.color);
        canvas.save();
        canvas.clipRect(plotBounds);
        if (series.style == ChartSeries.BAR) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < series.pixelX.length; i++) {
                canvas.drawRect(series.pixelX[i] - series.width / 2, Math.min(series.pixelY[i], series.baseline),
                        series.pixelX[i] + series.width / 2, Math.max(series.pixelY[i], series.baseline), paint);
            }
        } else if (series.pixelX.length > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(series.width);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            Path path = new Path();
            path.moveTo(series.pixelX[0], series.pixelY[0]);
            for (int i = 1; i < series.pixelX.length; i++) {
                path.lineTo(series.pixelX[i], series.pixelY[i]);
            }
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
