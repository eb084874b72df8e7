package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import java.util.List;

/**
 * Stand-in for the fitness charts library's chart page: one chart of a chart view, its data, its
 * size and plot area, its transform and axis shapes (set by the view's layout), drawn in three
 * layers: the x axis (background), the y axis with its grid (the layer pages may share), and the
 * series as the series renderer draws them (foreground).
 */
public final class ChartPage {

    /** What identifies the page's fixed layer: pages on the same y axis share it. */
    public static final class Spec {
        public final Object fixedLayerKey;

        Spec(Object fixedLayerKey) {
            this.fixedLayerKey = fixedLayerKey;
        }
    }

    /** How the page is laid out. */
    public static final class Settings {
        /** Leave room above the plot for the top tick's label. */
        public boolean reserveTopInset = true;
    }

    public final Context context;
    public final ChartDataSource dataSource;
    public final ChartTheme theme;
    private final XAxisRenderer xAxisRenderer;
    private final YAxisRenderer yAxisRenderer;
    private final SeriesRenderer seriesRenderer;
    public PageListener pageListener;
    public ChartData data;
    public int width;
    public int height;
    public boolean loading;
    public Object options;
    public Object[] layoutKey;
    public final Settings settings = new Settings();
    public final RectF contentBounds = new RectF();
    public final RectF plotBounds = new RectF();
    public final Transform.Factory transformFactory = Transform.LINEAR;
    public Transform transform;
    public ShapeGroup xAxisDrawable = Shapes.group(ImmutableList.of());
    public ShapeGroup yAxisDrawable = Shapes.group(ImmutableList.of());
    public TimedAnimation loadingAnimation;

    public ChartPage(Context context, ChartDataSource dataSource, ChartTheme theme, XAxisRenderer xAxisRenderer,
            YAxisRenderer yAxisRenderer, SeriesRenderer seriesRenderer) {
        this.context = context;
        this.dataSource = dataSource;
        this.theme = theme;
        this.xAxisRenderer = xAxisRenderer;
        this.yAxisRenderer = yAxisRenderer;
        this.seriesRenderer = seriesRenderer;
        this.data = new ChartData(context, dataSource, theme);
    }

    public AxisLayout getAxisLayout(ChartData data) {
        return new AxisLayout(theme, xAxisRenderer, yAxisRenderer);
    }

    /** Sets the page's size; whether it changed. */
    public boolean setSize(int width, int height) {
        boolean changed = width != this.width || height != this.height;
        this.width = width;
        this.height = height;
        return changed;
    }

    public Spec getSpec() {
        return new Spec(data.axes.yAxis);
    }

    /** Tells the page's listener that the page must be drawn again. */
    public void invalidate() {
        if (pageListener != null) {
            pageListener.onPageChanged(this);
        }
    }

    public void drawBackground(Canvas canvas) {
        xAxisDrawable.draw(canvas);
    }

    public void drawFixedLayer(Canvas canvas) {
        yAxisDrawable.draw(canvas);
    }

    public void drawForeground(Canvas canvas) {
        if (loading && loadingAnimation != null) {
            loadingAnimation.end();
        }
        for (Object series : (List<?>) data.series) {
            seriesRenderer.draw(canvas, (ChartSeries) series, plotBounds);
        }
    }
}
