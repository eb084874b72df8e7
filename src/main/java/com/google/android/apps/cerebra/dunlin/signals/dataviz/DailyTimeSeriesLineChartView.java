/*
 * Wraps a LineChart in a ConstraintLayout that plots one line per LineConfig over a date range.
 * The constructors read the title and chart height, and onFinishInflate inflates the inner layout,
 * styles the chart and draws it. setData stores the series, dates and y bounds, then redraws.
 * updateChart is the shared path: it builds the data sets, decides whether the x-axis should show,
 * widens the y bounds to round numbers and styles the axes. chart is assigned only in
 * onFinishInflate, so setData and setMarker need that to have run first.
 */
package com.google.android.apps.cerebra.dunlin.signals.dataviz;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.apps.cerebra.dunlin.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChartAttributes;
import unnamed.DateAxisFormatter;
import unnamed.DayValueMapper;
import unnamed.LineConfig;
import unnamed.bnb;
import unnamed.bnd;
import unnamed.bne;
import unnamed.bnk;
import unnamed.ChartEntry;
import unnamed.bnn;
import unnamed.bnr;
import unnamed.bpb;
import unnamed.ge;
import unnamed.ImmutableList;
import unnamed.DateRange;

public class DailyTimeSeriesLineChartView
    extends ConstraintLayout {

  private ImmutableList series = ImmutableList.e();
  /**
   * The y bounds start at 0 and 24 and are replaced by setData; after that, updateChart only
   * widens them.
   */
  private float maxValue = 24;
  private float minValue = 0;
  /**
   * Set only by a non-empty setData; until then, the no-data text is left as the layout defines
   * it.
   */
  private boolean hasData = false;
  private boolean showXAxisLabels = false;
  /**
   * Recomputed by each updateChart; true when some data set passes the check below and the range
   * spans more than one day.
   */
  private boolean hasMultipleDays = false;

  public LocalDate startDate;
  private LocalDate endDate;

  private final Context context;
  private final String title;
  private final float chartHeight;
  private LineChart chart;

  /**
   * For views built in code: no title and the default height. The framework calls onFinishInflate,
   * which creates the chart, only for views inflated from XML.
   */
  public DailyTimeSeriesLineChartView(Context context) {
    super(context);
    this.context = context;
    title = null;
    chartHeight = context.getResources().getDimension(R.dimen.bar_chart_small_height);
  }

  public DailyTimeSeriesLineChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DailyTimeSeriesLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    // Attribute indices follow the order of ChartAttributes.chartAttrs: index 1 gives the title
    // and index 0 the height, defaulting to bar_chart_small_height.
    TypedArray a = context.obtainStyledAttributes(attrs, ChartAttributes.chartAttrs, 0, 0);
    title = a.getString(1);
    chartHeight =
        a.getDimension(
            0,
            context.getResources().getDimension(R.dimen.bar_chart_small_height));
    a.recycle();
  }

  /**
   * An empty series leaves the previous data, dates and bounds untouched.
   */
  public final void setData(
      ImmutableList series, DateRange range, float minValue, float maxValue, boolean showXAxisLabels) {
    if (series.isEmpty()) {
      //잘못된 데이터이므로 리턴합니다.
      return;
    }
    hasData = true;
    this.series = series;
    startDate = (LocalDate) range.k();
    endDate = (LocalDate) range.m();
    // These are starting bounds; updateChart raises maxValue or lowers minValue when the data fall
    // outside them.
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.showXAxisLabels = showXAxisLabels;
    updateChart();
  }

  public final void setMarker(bnr marker) {
    chart.k.c(marker);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    inflate(context, R.layout.daily_time_series_line_chart_view, this);
    chart = findViewById(R.id.chart);

    if (chart != null) {
      ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
      layoutParams.height = (int) chartHeight;
      chart.setLayoutParams(layoutParams);
    }

    chart.v();
    chart.o();
    chart.E.y = false;
    chart.p();
    chart.M = bpb.b(25f);
    chart.N = bpb.b(10f);

    // configureXAxis runs here with hasMultipleDays still false, and runs again at the end of
    // updateChart once the flag is known.
    configureXAxis();
    updateChart();
  }

  private void configureXAxis() {
    bnb xAxis = chart.F;
    // Labels show only when the data span several days and setData asked for them.
    xAxis.y = hasMultipleDays && showXAxisLabels;
    if (hasMultipleDays && showXAxisLabels) {
      Typeface typeface = loadTypeface();
      if (typeface != null) {
        xAxis.B = typeface;
      }
      xAxis.D = getTertiaryTextColor();
      xAxis.k(getAxisLabelSize());
      xAxis.s = 6;
      xAxis.b = 12;
      xAxis.d = 20;
      xAxis.e = 6;
      xAxis.c = 2;
      xAxis.k = true;
    }
  }

  private void updateChart() {
    // Reset first, so a previous dataset cannot keep the axis visible.
    hasMultipleDays = false;
    ArrayList<bnn> dataSets = new ArrayList<>();

    for (int i = 0; i < series.size(); i++) {
      LineConfig lineConfig = (LineConfig) series.get(i);
      // Entries are sorted by map key and each is mapped by DayValueMapper against startDate; the
      // line keeps its lineLabel.
      bnn dataSet =
          new bnn(
              (List)
                  lineConfig.timeSeries.entrySet().stream()
                      .sorted(Map.Entry.comparingByKey())
                      .map(new DayValueMapper(startDate))
                      .collect(Collectors.toList()),
              lineConfig.lineLabel);
      if (lineConfig.fillColor.isPresent()) {
        dataSet.x = true;
        dataSet.u = (Integer) lineConfig.fillColor.get();
      }
      // A range whose startDate equals endDate never sets the flag, whatever the values.
      if (dataSet.u() > 0 && !startDate.isEqual(endDate)) {
        // 데이터가 한 개라도 0보다 크면 hasMultipleDays를 활성화합니다.
        hasMultipleDays = true;
      }
      if (dataSet.u() == 0) {
        // Empty data sets get a placeholder entry.
        ChartEntry emptyEntry =
            new ChartEntry(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        List<ChartEntry> values =
            dataSet.n == null ? new ArrayList<>() : dataSet.n;
        dataSet.a(emptyEntry);
        values.add(emptyEntry);
      }
      // Without an explicit color, lines cycle through default_chart_line_color by index: with 3
      // colors, the fourth line (i = 3) gets color 0.
      Optional<Integer> lineColorResource = ((LineConfig) series.get(i)).lineColor;
      if (lineColorResource.isPresent()) {
        dataSet.e(lineColorResource.get());
      } else {
        TypedArray myColors =
            context.getResources().obtainTypedArray(R.array.default_chart_line_color);
        dataSet.e(myColors.getColor(i % myColors.length(), 0));
        myColors.recycle();
      }
      dataSet.C = false;
      dataSet.G();
      dataSet.w = bpb.b(2.0f);
      dataSets.add(dataSet);
    }

    bnk lineData = new bnk(dataSets);

    // Bounds are adjusted only for multi-day charts; otherwise minValue and maxValue stay as they
    // are.
    if (hasMultipleDays) {
      // The extremes are taken over every value of every series; orElse applies only when no
      // series has any value.
      float minPoint =
          (Float)
              series.stream()
                  .flatMap(v -> (((LineConfig) v).timeSeries.values()).stream())
                  .min((first, second) -> Float.compare((Float) first, (Float) second))
                  .orElse(minValue);
      float maxPoint =
          (Float)
              series.stream()
                  .flatMap(v -> (((LineConfig) v).timeSeries.values()).stream())
                  .max((first, second) -> Float.compare((Float) first, (Float) second))
                  .orElse(maxValue);
      float newMaxValue = maxValue;

      // 현재 maxValue 보다 더 큰 값이 들어온 경우에만 새로 계산합니다.
      if (maxPoint > maxValue) {
        // maxPoint is rounded up to a power of ten taken from the span. With minValue 0, maxValue
        // 24 and values 3..37, span = 37, scale = 10 and the new max is ceil(3.7) * 10 = 40. A
        // span under 1, such as 0.7, uses ceil(maxPoint) instead.
        float data = maxPoint - Math.min(minPoint, minValue);
        if (data < 1) {
          newMaxValue = (float) Math.ceil(maxPoint);
        } else {
          float scale = (int) Math.pow(10, (int) Math.floor(Math.log10(data)));
          newMaxValue = (float) Math.ceil(maxPoint / scale) * scale;
        }
        maxValue = newMaxValue;
      }

      // The minimum is rounded down the same way, using the span from the larger top value. With
      // minPoint -13 and top 40, span 53 gives scale 10 and floor(-1.3) * 10 = -20; a span under 1
      // just floors minPoint.
      if (minPoint < minValue) {
        minValue =
            Math.max(maxPoint, newMaxValue) - minPoint < 1
                ? (float) Math.floor(minPoint)
                : (float)
                    Math.floor(
                        minPoint
                            / ((int)
                                Math.pow(
                                    10,
                                    (int)
                                        Math.floor(
                                            Math.log10(Math.max(maxPoint, newMaxValue) - minPoint)))))
                    * ((int)
                        Math.pow(
                            10,
                            (int)
                                Math.floor(Math.log10(Math.max(maxPoint, newMaxValue) - minPoint))));
      }
    }

    // This axis is styled only for multi-day charts; ChronoUnit.DAYS.between counts whole days, so
    // a start and end six days apart pass 6.
    bnd xAxis = chart.C;
    xAxis.y = hasMultipleDays;
    Typeface typeface = loadTypeface();
    if (hasMultipleDays) {
      if (typeface != null) {
        xAxis.B = typeface;
      }
      xAxis.D = getTertiaryTextColor();
      xAxis.k(getAxisLabelSize());
      xAxis.c(new DateAxisFormatter(this));
      xAxis.i();
      xAxis.n = false;
      xAxis.I = 2;
      xAxis.h();
      xAxis.e(0);
      xAxis.f(ChronoUnit.DAYS.between(startDate, endDate));
      xAxis.A = bpb.b(10.0f);
    }

    bne leftAxis = chart.k;
    leftAxis.y = true;
    typeface = loadTypeface();
    if (typeface != null) {
      leftAxis.B = typeface;
    }
    leftAxis.D = getTertiaryTextColor();
    leftAxis.k(getAxisLabelSize());
    leftAxis.h();
    leftAxis.n = true;
    leftAxis.p = true;
    leftAxis.e(minValue);
    leftAxis.f(maxValue);
    leftAxis.i();
    leftAxis.j(true);

    // With data but hasMultipleDays false, the empty-data text is shown; with multiple days, it is
    // hidden.
    if (hasData) {
      if (hasMultipleDays) {
        findViewById(R.id.chart_no_data_text_view).setVisibility(GONE);
        leftAxis.j(false);
      } else {
        TextView emptyText = findViewById(R.id.chart_no_data_text_view);
        emptyText.setText(R.string.signals_bar_chart_empty_text);
        emptyText.setVisibility(VISIBLE);
      }
    }

    TextView titleTextView = findViewById(R.id.chart_title);
    titleTextView.setText(title);


    chart.l.y = false;

    configureXAxis();
    chart.q(lineData);
    chart.invalidate();
  }

  private int getTertiaryTextColor() {
    // Get the color from the current theme
    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    int colorTeritary = android.R.attr.textColorTertiary;
    theme.resolveAttribute(colorTeritary, typedValue, true);
    // A resource id from the attribute is preferred; otherwise the raw data value is passed to
    // getColor.
    int finalColor = typedValue.resourceId != 0 ? typedValue.resourceId : typedValue.data;
    return context.getColor(finalColor);
  }

  private float getAxisLabelSize() {
    float density = getResources().getDisplayMetrics().density;
    float labelSizePx = context.getResources().getDimensionPixelSize(R.dimen.x_axis_label_size);
    // Converts the pixel size back to dp: 24 px at density 2 gives 12.
    float labelSizeDp = labelSizePx / density;
    return labelSizeDp;
  }

  private Typeface loadTypeface() {
    return ge.a(context, R.font.plus_jakarta_sans_regular);
  }
}
