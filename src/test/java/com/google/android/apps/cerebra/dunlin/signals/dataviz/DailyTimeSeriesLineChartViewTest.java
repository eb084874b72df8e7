/*
 * Renders DailyTimeSeriesLineChartView into a 480 by 400 bitmap with native graphics. It counts
 * pixels of one line color to tell whether a series was drawn. With no data none have that color,
 * and after one three-day series is set, the line covers over a hundred pixels and the no-data
 * text is hidden. A last setData checks how the lower axis bound widens for points below the given
 * minimum.
 */
package com.google.android.apps.cerebra.dunlin.signals.dataviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.View.MeasureSpec;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.R;

import java.time.LocalDate;
import java.util.Map;
import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DateRange;
import unnamed.ImmutableList;
import unnamed.ImmutableMap;
import unnamed.LineConfig;

/** The daily time series chart draws the series it is given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyTimeSeriesLineChartViewTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();
  private static final int LINE = Color.rgb(200, 30, 40);

  /**
   * Exact measure specs force the view to 480 by 400 before layout, so the view and the bitmap
   * match pixel for pixel.
   */
  private static Bitmap draw(View view) {
    view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
    view.layout(0, 0, 480, 400);
    Bitmap bitmap = Bitmap.createBitmap(480, 400, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * Scans every pixel, 192,000 at this size, and counts only exact ARGB matches.
   */
  private static int count(Bitmap bitmap, int color) {
    int n = 0;
    for (int x = 0; x < bitmap.getWidth(); x++) {
      for (int y = 0; y < bitmap.getHeight(); y++) {
        n += bitmap.getPixel(x, y) == color ? 1 : 0;
      }
    }
    return n;
  }

  @Test
  public void drawsTheGivenSeries() {
    DailyTimeSeriesLineChartView view =
        new DailyTimeSeriesLineChartView(RuntimeEnvironment.getApplication(), null);
    // Called by hand because the view is constructed in code, and the framework calls
    // onFinishInflate only after inflating from XML.
    view.onFinishInflate();
    Bitmap empty = draw(view);
    assertEquals(0, count(empty, LINE));

    LocalDate start = LocalDate.of(2024, 3, 1);
    LineConfig line = new LineConfig();
    line.lineLabel = "Walking";
    line.timeSeries = ImmutableMap.copyOf(Map.of(start, 1f, start.plusDays(1), 4f, start.plusDays(2), 2f));
    line.fillColor = Optional.empty();
    line.lineColor = Optional.of(LINE);
    // The range covers the three days, and the bounds 0 and 5 enclose the values 1, 4 and 2.
    view.setData(ImmutableList.of(line), DateRange.of(start, start.plusDays(2)), 0f, 5f, true);

    Bitmap drawn = draw(view);
    // More than 100 matching pixels requires a drawn stroke, not a few stray pixels.
    assertTrue("the line is drawn", count(drawn, LINE) > 100);
    assertFalse(drawn.sameAs(empty));
    assertEquals(View.GONE, view.findViewById(R.id.chart_no_data_text_view).getVisibility());

    // Points below the given minimum, spanning under one unit, widen the axis down to the lowest.
    line.timeSeries = ImmutableMap.copyOf(Map.of(start, -0.2f, start.plusDays(1), 0.3f));
    view.setData(ImmutableList.of(line), DateRange.of(start, start.plusDays(1)), 0f, 0.5f, true);
    // With minimum 0 and points at -0.2 and 0.3, the expected lower bound is -1, a whole unit
    // below zero.
    assertEquals(-1f, ((LineChart) view.findViewById(R.id.chart)).k.minimum, 0f);
  }
}
