/*
 * Draws a single horizontal bar whose length is fraction, measured on a value axis fixed to the
 * range 0 to 1. The bar color comes from XML attributes or from a default color resource. The
 * constructor reads the attributes, onFinishInflate hides the axes and grids, and
 * updateBarDrawable rebuilds a one-value data set and requests a redraw.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.participant;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.apps.cerebra.dunlin.R;

import unnamed.AbstractBarView;
import unnamed.BarDataSet;
import unnamed.BarValue;
import unnamed.CardStyleAttrs;
import unnamed.ChartData;
import unnamed.ColorUtils;
import unnamed.ImmutableList;

public class HorizontalBarView extends AbstractBarView {
  /**
   * Because the axis runs from 0 to 1, a value of 0.25 fills a quarter of the axis. After changing
   * it, call updateBarDrawable or redraw to see the change.
   */
  public float fraction = 0;
  private int barColor;

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    setupAxes();
    setupGrid();
    topAxis.enabled = false;
    // Fixing the axis range stops the chart from rescaling to the single value, which would
    // otherwise make every bar fill the full length.
    valueAxis.setMinimum(0f);
    valueAxis.setMaximum(1f);
    valueAxis.enabled = false;
    rightAxis.enabled = false;
    gridX.enabled = false;
    gridY.enabled = false;
    setupLabels();
    offset = 0;
    updateBarDrawable();
  }

  /**
   * This constructor reads no attributes, so fraction stays 0.
   */
  public HorizontalBarView(Context context) {
    super(context);
  }

  public HorizontalBarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray array =
        context.obtainStyledAttributes(attrs, CardStyleAttrs.styleAttrs, 0, 0);
    // Index 1 of the style attributes holds the fraction, defaulting to 0, and index 0 holds the
    // color.
    fraction = array.getFloat(1, 0);
    barColor =
        array.getColor(
            0, context.getColor(R.color.dunlin_daily_perception_bar_color));
    array.recycle();
  }

  /**
   * Each call builds new chart data from the current fraction and color and then invalidates the
   * view, so the change appears on the next draw.
   */
  public final void updateBarDrawable() {
    BarValue barValue = new BarValue(fraction);
    BarDataSet dataSet = new BarDataSet(ImmutableList.of(barValue));
    dataSet.applyDefaults();
    dataSet.colors = ColorUtils.toColors(new int[] {barColor});
    ChartData data = new ChartData(dataSet);
    setData(data);
    invalidate();
  }

  /** Draws the bar again, as callers name updateBarDrawable. */
  public final void redraw() {
    updateBarDrawable();
  }
}
