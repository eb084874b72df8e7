/*
 * Renders a ChartView off screen into a 480 by 400 bitmap and checks its pixels. An empty view has
 * no pixel of either series colour. Once the current page holds a bar series and a line series,
 * chosen data points mapped through the page's transform show the expected colours. The draw
 * helper measures, lays out and draws, in that order, and the count helper tallies exact colour
 * matches.
 */
package com.google.android.libraries.fitness.ui.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.View.MeasureSpec;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AxisPair;
import unnamed.AxisSpec;
import unnamed.ChartData;
import unnamed.ChartPage;
import unnamed.ChartSeries;
import unnamed.ImmutableList;
import unnamed.Transform;

/** The fitness charts' view draws the series it is given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartViewTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();
  /**
   * Both colours are fully opaque, so a pixel inside a solid shape equals them exactly, while
   * anti-aliased edges blended with the background do not match.
   */
  private static final int BAR = Color.rgb(30, 90, 200);
  private static final int LINE = Color.rgb(200, 30, 40);

  /**
   * Exact specs force a 480 by 400 view, so the layout matches the bitmap and every drawn pixel
   * lands inside it.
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
   * Counts pixels whose packed ARGB value equals the colour exactly, over all 192,000 pixels.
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
    // A view with no data set draws no pixel of either series colour.
    Bitmap empty = draw(new ChartView(RuntimeEnvironment.getApplication()));
    assertEquals(0, count(empty, BAR));
    assertEquals(0, count(empty, LINE));

    ChartView view = new ChartView(RuntimeEnvironment.getApplication());
    // The data goes on the view's current page, built from that page's context, data source and
    // theme.
    ChartPage page = view.getCurrentChart();
    ChartData data = new ChartData(page.context, page.dataSource, page.theme);
    data.axes = new AxisPair(new AxisSpec(0f, 10f, 3), new AxisSpec(0f, 100f, 5));
    data.series = ImmutableList.of(
        new ChartSeries(ChartSeries.BAR, BAR, 20f, new float[] {2f, 5f, 8f}, new float[] {30f, 80f, 50f}),
        new ChartSeries(ChartSeries.LINE, LINE, 8f, new float[] {0f, 10f}, new float[] {10f, 90f}));
    page.data = data;

    Bitmap drawn = draw(view);
    // Read after drawing; toX and toY map data values to bitmap pixels, which are rounded to whole
    // coordinates for getPixel.
    Transform transform = page.transform;
    assertEquals("the middle bar stands at x 5, up to 80", BAR,
        drawn.getPixel(Math.round(transform.toX(5f)), Math.round(transform.toY(70f))));
    // x 3.5 lies between the bars at 2 and 5, so the pixel there is left fully transparent.
    assertEquals("no bar at x 4", 0, Color.alpha(
        drawn.getPixel(Math.round(transform.toX(3.5f)), Math.round(transform.toY(70f)))));
    // More than 100 pixels of the exact line colour show a stroked segment rather than a few stray
    // pixels.
    assertTrue("the line is drawn", count(drawn, LINE) > 100);
    assertEquals("the line passes (2.5, 30)", LINE,
        drawn.getPixel(Math.round(transform.toX(2.5f)), Math.round(transform.toY(30f))));
    assertFalse(drawn.sameAs(empty));
  }
}
