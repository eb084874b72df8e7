/*
 * Draws a chart as a list of pages, one current page, and lets the user drag sideways toward a
 * neighbouring page at currentPage + pageOffset. onMeasure sizes every page from its series
 * extents and axis sizes, recomputes plot bounds and transforms when a page's layout inputs
 * change, and, for the current page, builds a y-axis animation that carries old axis shapes into
 * the new scale. onDraw offsets the current and adjacent pages by the clamped scrollOffset so both
 * show side by side. onTouchEvent first feeds a tap helper, then ends drags or snaps scrollOffset
 * to the neighbour or back to zero. Paging state is public and the gesture, page and change
 * listeners receive this view.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PageTask;
import unnamed.ChartUtils;
import unnamed.ChangeCallback;
import unnamed.AxisLayout;
import unnamed.TapRunnable;
import unnamed.YAxisRenderer;
import unnamed.XAxisRenderer;
import unnamed.ChartConfig;
import unnamed.ChartSeries;
import unnamed.SeriesRenderer;
import unnamed.PageListener;
import unnamed.ChartPage;
import unnamed.SeriesConfig;
import unnamed.ChartTouchListener;
import unnamed.ChartDataSource;
import unnamed.Transform;
import unnamed.ChartData;
import unnamed.ChartGestureListener;
import unnamed.ChartViewPageListener;
import unnamed.ChartAccessibility;
import unnamed.ViewConfig;
import unnamed.ChartStyleable;
import unnamed.Animations;
import unnamed.TimedAnimation;
import unnamed.Transitions;
import unnamed.ShapeGroup;
import unnamed.InverseFilter;
import unnamed.Shapes;
import unnamed.AnimatedShape;
import unnamed.AxisPair;
import unnamed.Ticker;
import unnamed.TapGestureHelper;
import unnamed.DelayScheduler;
import unnamed.AnimatedFloat;
import unnamed.AnimatedFloatListener;
import unnamed.ChartTheme;
import unnamed.ValuePair;
import unnamed.Checks;
import unnamed.ConcatIterable;
import unnamed.ImmutableList.Builder;
import unnamed.ImmutableList;
import unnamed.ImmutableList;
import unnamed.AxisSpec;
import unnamed.ValueHolder;

public class ChartView extends View {
    /**
     * When true, charts.get(currentPage + pageOffset) is the neighbouring page; getAdjacentChart
     * does no bounds check, so that index must be valid while this is set.
     */
    public boolean hasAdjacentChart;
    /**
     * Measure specs from the previous onMeasure, compared with the new ones to decide whether
     * measuring can be skipped.
     */
    private int lastHeightSpec;
    private int lastWidthSpec;
    /**
     * Width from the last full measurement; pages made later by createChart start at this width.
     */
    private int measuredWidth;
    private final ChartTheme chartTheme;
    private final XAxisRenderer xAxisRenderer;
    private final YAxisRenderer yAxisRenderer;
    private final SeriesRenderer seriesRenderer;
    private final TapGestureHelper tapHandler;
    /**
     * Pages of the chart, holding one page after construction; currentPage indexes into it.
     */
    public List charts;
    public int currentPage = 0;
    /**
     * Horizontal displacement in pixels of the current page, clamped by clampScroll before
     * drawing; its sign picks which side the adjacent page appears on.
     */
    public final AnimatedFloat scrollOffset = Animations.createAnimatedFloat(Animations.DEFAULT_SPRING);
    /**
     * Animated so height changes can ease; onMeasure reports its current value, while createChart
     * uses its target value.
     */
    public final AnimatedFloat measuredHeight = new AnimatedFloat();
    /**
     * Added to currentPage to find the neighbour and multiplied by plot width to get the snap
     * target.
     */
    public int pageOffset;
    private final GestureDetector.SimpleOnGestureListener gestureListener = new ChartGestureListener(this);
    public float touchX = 0.0f;
    public float touchY = 0.0f;
    public boolean dragging = false;
    /**
     * Set elsewhere during a swipe; on finger up or cancel it makes onTouchEvent snap scrollOffset
     * once.
     */
    public boolean snapPending = false;
    private final ChartDataSource dataSource;
    public boolean useAnimation = true;
    private boolean touchEnabled = true;
    public ChartTouchListener touchListener = ChartTouchListener.NO_OP;
    private final PageListener chartRenderer = new ChartViewPageListener(this);
    private final AnimatedFloatListener scrollListener = new ChangeCallback(this, 5);
    /**
     * Forces onMeasure to redo layout even when specs are unchanged; cleared at the end of every
     * onMeasure.
     */
    public boolean needsLayout = false;

    public ChartView(Context context) {
        this(context, null, 0);
    }

    public ChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Attributes are read once through one reader; dataSource is built first because the three
     * renderers take it, and the pages are made last because createChart uses the theme, renderers
     * and data source set here.
     */
    public ChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        int chartConfigValue = ChartConfig.value;
        int seriesConfigValue = SeriesConfig.value;
        int viewConfigValue = ViewConfig.value;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, ChartStyleable.attrs, defStyleAttr, 0);
        try {
            ValuePair attributeReader = new ValuePair(context, obtainStyledAttributes, (char[]) null);
            this.dataSource = new ChartDataSource(attributeReader, context);
            this.chartTheme = new ChartTheme(attributeReader);
            this.xAxisRenderer = new XAxisRenderer(attributeReader, this.dataSource);
            this.yAxisRenderer = new YAxisRenderer(attributeReader, this.dataSource);
            this.seriesRenderer = new SeriesRenderer(attributeReader, this.dataSource);
        } finally {
            // Recycled in finally so the TypedArray is released even if building a renderer
            // throws.
            obtainStyledAttributes.recycle();
        }
        this.tapHandler = new TapGestureHelper(getContext(), this.gestureListener);
        this.charts = ImmutableList.of(createChart());
        this.currentPage = 0;
        this.measuredHeight.addListener(new ChangeCallback(this, 6));
        this.scrollOffset.addListener(this.scrollListener);
    }

    /**
     * Returns null when no neighbour is shown, which callers test before drawing or measuring it.
     */
    private final ChartPage getAdjacentChart() {
        if (this.hasAdjacentChart) {
            return (ChartPage) this.charts.get(this.currentPage + this.pageOffset);
        }
        return null;
    }

    /**
     * On the first page negative offsets become 0 and on the last page positive ones become 0, so
     * a one-page chart always gets 0; the result is then held within plus or minus the plot width.
     * Example: plot width 300 on page 0 of 3, offset -50 gives 0 and offset 400 gives 300.
     */
    public final float clampScroll(float offset) {
        if (this.currentPage == 0) {
            offset = Math.max(0.0f, offset);
        }
        if (this.currentPage == this.charts.size() - 1) {
            offset = Math.min(0.0f, offset);
        }
        return Math.max(-getCurrentChart().plotBounds.width(), Math.min(getCurrentChart().plotBounds.width(), offset));
    }

    /**
     * Desired size is y-axis width plus the widest horizontalExtent, and x-axis height plus the
     * largest verticalExtent, rounded up, plus padding, at least the suggested minimum, then
     * resolved against the spec. Example: 40.5 + 100 rounds to 141, padding 8 + 8 gives 157, and
     * an AT_MOST 150 spec yields 150. With no series only the axis sizes count. The Rect sits at
     * the origin and carries only a size.
     */
    final Rect measureChart(ChartPage chartPage, int widthSpec, int heightSpec) {
        AxisLayout axisLayout;
        axisLayout = chartPage.getAxisLayout(chartPage.data);
        ChartData data = chartPage.data;
        AxisPair axes = data.axes;
        AxisSpec xAxis = axes.xAxis;
        AxisSpec yAxis = axes.yAxis;
        List series = data.series;
        int count = ((ImmutableList) series).count;
        float maxVertical = 0.0f;
        float maxHorizontal = 0.0f;
        int index = 0;
        while (index < count) {
            ChartSeries chartSeries = (ChartSeries) series.get(index);
            maxHorizontal = Math.max(maxHorizontal, chartSeries.horizontalExtent());
            maxVertical = Math.max(maxVertical, chartSeries.verticalExtent(xAxis));
            index++;
        }
        int contentWidth = (int) Math.ceil(axisLayout.yAxisWidth(yAxis) + maxHorizontal);
        int contentHeight = (int) Math.ceil(axisLayout.xAxisHeight(xAxis) + maxVertical);
        Rect rect = new Rect(0, 0, contentWidth, contentHeight);
        return new Rect(0, 0, resolveSizeAndState(resolveSize(Math.max(rect.width() + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec), widthSpec, 0), resolveSizeAndState(resolveSize(Math.max(rect.height() + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightSpec), heightSpec, 0));
    }

    /**
     * The new page shares this view's data source, theme and renderers and reports to its page
     * listener; it is sized to the final, not the animating, height.
     */
    public final ChartPage createChart() {
        ChartPage chartPage = new ChartPage(getContext(), this.dataSource, this.chartTheme, this.xAxisRenderer, this.yAxisRenderer, this.seriesRenderer);
        chartPage.pageListener = this.chartRenderer;
        chartPage.setSize(this.measuredWidth, (int) this.measuredHeight.getTargetValue());
        return chartPage;
    }

    public final ChartPage getCurrentChart() {
        return (ChartPage) this.charts.get(this.currentPage);
    }

    public final void updateContentDescription(ChartPage chartPage) {
        if (chartPage.loading) {
            setContentDescription("");
        } else {
            getContext();
            chartPage.getSpec();
            int descriptionMode = ChartAccessibility.descriptionMode;
            setContentDescription("");
        }
    }

    /**
     * True within 0.5% of the plot width of offset; with a 400-pixel plot, within 2 pixels.
     */
    public final boolean isSnapped(float offset) {
        return Math.abs(this.scrollOffset.getValue() - offset) < getCurrentChart().plotBounds.width() / 200.0f;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // The two-page path runs only with more than one page, a neighbour, and a non-zero clamped
        // scroll; otherwise the current page alone is drawn at rest.
        float clampScroll = clampScroll(this.scrollOffset.getValue());
        ChartPage adjacentChart = getAdjacentChart();
        if (this.charts.size() != 1 && adjacentChart != null && clampScroll != 0.0f) {
            // The shared layer is drawn once when both pages use the same one.
            if (getCurrentChart().getSpec().fixedLayerKey.equals(adjacentChart.getSpec().fixedLayerKey)) {
                // Drawn before the translate so it stays in place; when the two keys differ
                // neither page's fixed layer is drawn in this path.
                getCurrentChart().drawFixedLayer(canvas);
            }
            // Both clip shapes are drawn after save, so restore removes them along with the
            // translations.
            canvas.save();
            // These two shapes cover the strips right of and left of the current plot area, across
            // the full view height.
            Shapes.clipRect(getCurrentChart().plotBounds.right, 0.0f, getWidth(), getHeight()).draw(canvas);
            Shapes.clipRect(0.0f, 0.0f, getCurrentChart().plotBounds.left, getHeight()).draw(canvas);
            // Shifts the current page by the scroll; the next translate moves one plot width
            // further toward the scroll direction. Example: width 300 and scroll 120 put the
            // current page at -120 and the neighbour at +180; scroll -120 gives +120 and -180.
            canvas.translate(-clampScroll, 0.0f);
            getCurrentChart().drawBackground(canvas);
            getCurrentChart().drawForeground(canvas);
            canvas.translate(Math.signum(clampScroll) * getCurrentChart().plotBounds.width(), 0.0f);
            Checks.checkNotNull(adjacentChart);
            adjacentChart.drawBackground(canvas);
            Checks.checkNotNull(adjacentChart);
            adjacentChart.drawForeground(canvas);
            canvas.restore();
            return;
        }
        // At rest the fixed layer sits between background and foreground.
        ChartPage currentChart = getCurrentChart();
        currentChart.drawBackground(canvas);
        currentChart.drawFixedLayer(canvas);
        currentChart.drawForeground(canvas);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean specChanged = true;
        if (this.lastWidthSpec == widthMeasureSpec && this.lastHeightSpec == heightMeasureSpec) {
            specChanged = false;
        }
        // Measuring is redone when forced, when a spec changed, when the view has no size yet, or
        // while a neighbour is shown; otherwise the previous width and height are reported again.
        if (this.needsLayout || specChanged || getWidth() == 0 || getHeight() == 0 || this.hasAdjacentChart) {
            Rect measureChart = measureChart(getCurrentChart(), widthMeasureSpec, heightMeasureSpec);
            ChartPage adjacentChart = getAdjacentChart();
            if (adjacentChart != null) {
                // Both rectangles start at the origin, so the union takes the larger width and
                // height; 300x200 and 280x240 give 300x240.
                measureChart.union(measureChart(adjacentChart, widthMeasureSpec, heightMeasureSpec));
            }
            this.measuredWidth = measureChart.width();
            // The first measurement, or any with animation off, sets the height at once; later
            // ones animate toward it.
            if (this.measuredHeight.getValue() != 0.0f && this.useAnimation) {
                this.measuredHeight.animateTo(measureChart.height());
            } else {
                this.measuredHeight.setValue(measureChart.height());
            }
            // Every page, not just the visible ones, is laid out at its own measured size rather
            // than the union.
            for (ChartPage chartPage : (List<ChartPage>) this.charts) {
                Rect measureChart2 = measureChart(chartPage, widthMeasureSpec, heightMeasureSpec);
                // Layout proceeds when setSize returns true, or when layout is forced or a spec
                // changed.
                if (chartPage.setSize(measureChart2.width(), measureChart2.height()) || this.needsLayout || specChanged) {
                    int paddingLeft = getPaddingLeft();
                    int paddingTop = getPaddingTop();
                    int paddingRight = getPaddingRight();
                    int paddingBottom = getPaddingBottom();
                    // Only the current page animates its series and axis; other pages change
                    // instantly.
                    boolean animate = this.useAnimation && this.charts.get(this.currentPage) == chartPage;
                    AxisPair axes = chartPage.data.axes;
                    // Layout is only redone when one of these inputs changed.
                    Object[] layoutKey = {Integer.valueOf(chartPage.width), Integer.valueOf(chartPage.height), Boolean.valueOf(chartPage.loading), axes, chartPage.options};
                    // Compared element by element, so a new but equal axes or options object does
                    // not force a relayout.
                    if (!Arrays.deepEquals(layoutKey, chartPage.layoutKey)) {
                        chartPage.layoutKey = layoutKey;
                        // Content area is the page inset by the view's padding.
                        chartPage.contentBounds.set(paddingLeft, paddingTop, chartPage.width - paddingRight, chartPage.height - paddingBottom);
                        ChartData data = chartPage.data;
                        AxisPair currentAxes = data.axes;
                        AxisLayout axisLayout = chartPage.getAxisLayout(data);
                        // The y axis takes width from the right of the plot and the x axis height
                        // from the bottom. Example: a 400x300 page with padding 10 gives content
                        // (10,10,390,290); y-axis width 40 and x-axis height 30 give plot
                        // (10,10,350,260).
                        chartPage.plotBounds.set(chartPage.contentBounds);
                        chartPage.plotBounds.right -= axisLayout.yAxisWidth(currentAxes.yAxis);
                        chartPage.plotBounds.bottom -= axisLayout.xAxisHeight(currentAxes.xAxis);
                        if (chartPage.settings.reserveTopInset) {
                            RectF bounds = chartPage.plotBounds;
                            float top = bounds.top;
                            AxisSpec yAxis = currentAxes.yAxis;
                            bounds.top = top + axisLayout.topInset();
                        }
                        // The previous transform is kept so y-axis shapes can be moved between the
                        // old and new scales below.
                        Transform oldTransform = chartPage.transform;
                        chartPage.transform = chartPage.transformFactory.create(chartPage.plotBounds, currentAxes);
                        // Series are laid out here unless this is the animating current page and
                        // its data has a transition.
                        if (!animate || chartPage.data.transition == null) {
                            List series = chartPage.data.series;
                            int index = 0;
                            int size = ((ImmutableList) series).count;
                            while (index < size) {
                                ((ChartSeries) series.get(index)).layout(chartPage.plotBounds, chartPage.transform, animate);
                                index++;
                            }
                        }
                        chartPage.xAxisDrawable = axisLayout.createXAxis(currentAxes.xAxis, chartPage.transform, chartPage.plotBounds);
                        ShapeGroup yAxisShapes = axisLayout.createYAxis(currentAxes.yAxis, chartPage.transform, chartPage.plotBounds);
                        // A loading page gets a placeholder data set and a one-second timed
                        // animation; the redraw callback is added only if that list lacks an equal
                        // one.
                        if (chartPage.loading) {
                            ChartData placeholderData = new ChartData(chartPage.context, chartPage.dataSource, chartPage.theme);
                            PageTask task = new PageTask(chartPage, placeholderData, 5, null);
                            TimedAnimation loadingAnimation = new TimedAnimation(task, TimeUnit.SECONDS.toMillis(1L));
                            ChangeCallback redrawCallback = new ChangeCallback(chartPage, 2);
                            if (!loadingAnimation.listeners.contains(redrawCallback)) {
                                loadingAnimation.listeners.add(redrawCallback);
                            }
                            chartPage.loadingAnimation = loadingAnimation;
                        }
                        // For other pages, or while loading, the new y-axis shapes replace the old
                        // ones directly.
                        if (animate && !chartPage.loading) {
                            ShapeGroup previousDrawable = chartPage.yAxisDrawable;
                            Transform newTransform = chartPage.transform;
                            RectF plotBounds = chartPage.plotBounds;
                            RectF viewBounds = new RectF(0.0f, 0.0f, chartPage.width, chartPage.height);
                            // Only shapes passing the animatable filter are animated; the rest of
                            // the new axis is appended unchanged.
                            List oldShapes = previousDrawable.filter(ChartUtils.animatableFilter());
                            List newShapes = yAxisShapes.filter(ChartUtils.animatableFilter());
                            List otherShapes = yAxisShapes.filter(new InverseFilter(ChartUtils.animatableFilter()));
                            ImmutableList.Builder builder = ImmutableList.builder();
                            // With nothing to pair on one side, old shapes just animate out and
                            // new shapes animate in, with no remapping.
                            if (oldShapes.isEmpty() || newShapes.isEmpty()) {
                                Iterator it = oldShapes.iterator();
                                while (it.hasNext()) {
                                    AnimatedShape oldShape = ((AnimatedShape) it.next()).copy();
                                    oldShape.animateOut();
                                    builder.add(oldShape);
                                }
                                Iterator it2 = newShapes.iterator();
                                while (it2.hasNext()) {
                                    AnimatedShape newShape = ((AnimatedShape) it2.next()).copy();
                                    newShape.animateIn();
                                    builder.add(ChartUtils.withTransition(newShape, Transitions.defaultTransition()));
                                }
                            } else {
                                // The remapped shapes sit between SAVE and RESTORE behind a clip
                                // shape covering the strip from x 0 to the plot's right edge,
                                // below the plot's bottom.
                                builder.add(Shapes.SAVE);
                                builder.add(Shapes.clipRect(0.0f, plotBounds.bottom, plotBounds.right, viewBounds.bottom));
                                Iterator it3 = oldShapes.iterator();
                                while (it3.hasNext()) {
                                    AnimatedShape oldShape = ((AnimatedShape) it3.next()).copy();
                                    oldShape.setSpring(Animations.DEFAULT_SPRING);
                                    // Each old point keeps its x and animates its y to a value
                                    // remapped between the transforms, while the shape animates
                                    // out.
                                    for (ValuePair point : (List<ValuePair>) oldShape.getAnimatedPoints()) {
                                        float pointX = ((AnimatedFloat) point.first).getValue();
                                        point.animateTo(pointX, ChartUtils.remapValue(((AnimatedFloat) point.second).getValue(), newTransform, oldTransform));
                                    }
                                    oldShape.animateOut();
                                    builder.add(oldShape);
                                }
                                Iterator it4 = newShapes.iterator();
                                while (it4.hasNext()) {
                                    AnimatedShape newShape = ((AnimatedShape) it4.next()).copy();
                                    newShape.setSpring(Animations.DEFAULT_SPRING);
                                    // Each new point jumps to its y remapped from the old
                                    // transform to the new one, then animates to its own y.
                                    for (ValuePair point : (List<ValuePair>) newShape.getAnimatedPoints()) {
                                        float pointX = ((AnimatedFloat) point.first).getValue();
                                        float pointY = ((AnimatedFloat) point.second).getValue();
                                        point.jumpTo(pointX, ChartUtils.remapValue(pointY, oldTransform, newTransform));
                                        point.animateTo(pointX, pointY);
                                    }
                                    newShape.animateIn();
                                    builder.add(ChartUtils.withTransition(newShape, Transitions.defaultTransition()));
                                }
                                builder.add(Shapes.RESTORE);
                            }
                            Iterable[] parts = {builder.build(), otherShapes};
                            for (int index = 0; index < 2; index++) {
                                // Fails fast on a null part.
                                parts[index].getClass();
                            }
                            ShapeGroup grouped = Shapes.group(new ConcatIterable(parts));
                            // Every animated value and both coordinates of every animated point
                            // get the same callback, so any step of the axis animation reaches the
                            // page.
                            ChangeCallback invalidateCallback = new ChangeCallback(chartPage, 3);
                            Iterator it5 = grouped.getAnimatedValues().iterator();
                            while (it5.hasNext()) {
                                ((AnimatedFloat) it5.next()).addListener(invalidateCallback);
                            }
                            Iterator it6 = grouped.getAnimatedPoints().iterator();
                            while (it6.hasNext()) {
                                ValuePair point = (ValuePair) it6.next();
                                ((AnimatedFloat) point.first).addListener(invalidateCallback);
                                ((AnimatedFloat) point.second).addListener(invalidateCallback);
                            }
                            chartPage.yAxisDrawable = grouped;
                        } else {
                            chartPage.yAxisDrawable = yAxisShapes;
                        }
                    }
                }
            }
        }
        // Recorded after measuring so the next call can detect a spec change.
        this.needsLayout = false;
        this.lastWidthSpec = widthMeasureSpec;
        this.lastHeightSpec = heightMeasureSpec;
        // Reports the current animated height, so the view's height follows the animation from one
        // measurement to the next.
        setMeasuredDimension(this.measuredWidth, (int) this.measuredHeight.getValue());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false lets the event go to other handlers while touch is disabled.
        if (!this.touchEnabled) {
            return false;
        }
        TapGestureHelper tapGestureHelper = this.tapHandler;
        // An event the gesture filter handles ends any pending tap and is consumed.
        if (tapGestureHelper.gestureFilter.handle(motionEvent)) {
            tapGestureHelper.reset();
            return true;
        }
        // Action 0 is a down; the event is copied with obtain because the framework may reuse the
        // one passed in, and a timeout runnable, made once and reused, is scheduled 100 ms later.
        if (motionEvent.getAction() == 0) {
            tapGestureHelper.reset();
            tapGestureHelper.downEvent = MotionEvent.obtain(motionEvent);
            Ticker timeSource = tapGestureHelper.timeSource;
            tapGestureHelper.downTime = SystemClock.uptimeMillis();
            ValueHolder scheduler = tapGestureHelper.scheduler;
            if (tapGestureHelper.tapTimeoutRunnable == null) {
                tapGestureHelper.tapTimeoutRunnable = new TapRunnable(tapGestureHelper, 5);
            }
            Runnable runnable = tapGestureHelper.tapTimeoutRunnable;
            DelayScheduler delayScheduler = (DelayScheduler) scheduler.value;
            tapGestureHelper.pendingTimeout = delayScheduler.schedule(100L, runnable);
        } else {
            MotionEvent downEvent = tapGestureHelper.downEvent;
            if (downEvent != null) {
                // Action 2 is a move; once the finger leaves the touch slop the tap is dropped.
                // Squares are compared to avoid a square root: slop 8 with dx 6 and dy 6 gives 72
                // > 64.
                if (motionEvent.getAction() == 2) {
                    float dx = motionEvent.getX() - downEvent.getX();
                    float dy = motionEvent.getY() - downEvent.getY();
                    float slop = tapGestureHelper.touchSlop;
                    if ((dx * dx) + (dy * dy) > slop * slop) {
                        tapGestureHelper.reset();
                    }
                } else {
                    boolean quickTap = false;
                    // An up within 100 ms of the down counts as a single tap; if the listener
                    // handles it the event is consumed, otherwise quickTap skips the second reset.
                    if (motionEvent.getAction() == 1) {
                        Ticker timeSource = tapGestureHelper.timeSource;
                        if (SystemClock.uptimeMillis() - tapGestureHelper.downTime <= 100) {
                            tapGestureHelper.reset();
                            if (tapGestureHelper.listener.onSingleTapUp(motionEvent)) {
                                return true;
                            }
                            quickTap = true;
                        }
                    }
                    // Action 3 is a cancel; an up or cancel that was not a quick tap clears the
                    // tap state.
                    if (!quickTap && (motionEvent.getAction() == 1 || motionEvent.getAction() == 3)) {
                        tapGestureHelper.reset();
                    }
                }
            }
        }
        // Up and cancel are always consumed: a drag ends first, else a pending snap runs.
        if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            if (this.dragging) {
                this.dragging = false;
                this.touchListener.onTouchEnded(this);
                return true;
            }
            if (this.hasAdjacentChart && this.snapPending) {
                this.snapPending = false;
                double abs = Math.abs(this.scrollOffset.getValue());
                double width = getCurrentChart().plotBounds.width();
                // Past 20% of the plot width the page snaps to pageOffset plot widths, else back
                // to 0. Example: width 300 sets a 60-pixel threshold, so scroll 75 with pageOffset
                // 1 targets 300 and scroll 40 targets 0.
                float target = abs > width * 0.2d ? this.pageOffset * getCurrentChart().plotBounds.width() : 0.0f;
                // Already within the snap tolerance, the value is set directly rather than
                // animated.
                if (isSnapped(target)) {
                    this.scrollOffset.setValue(target);
                } else {
                    this.scrollOffset.animateTo(target);
                }
                invalidate();
                return true;
            }
            return true;
        }
        // Down and move record the touch point and are consumed so the view keeps the gesture;
        // only an active drag forwards it to the touch listener.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            if (this.dragging) {
                this.touchListener.onTouchMoved(this, getCurrentChart().data.axes, getCurrentChart().transform, this.touchX, this.touchY);
                return true;
            }
            return true;
        }
        // Other actions, such as extra pointers, are not consumed.
        return false;
    }
}
