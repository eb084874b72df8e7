package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.AxisBase;
import unnamed.ChartComponent;
import unnamed.ChartEntry;
import unnamed.bnb;
import unnamed.bnd;
import unnamed.bne;
import unnamed.bnk;
import unnamed.bnn;
import unnamed.bpb;

/**
 * Stand-in for the MPAndroidChart line chart (the library isn't served by the registry this build
 * uses, and the callers reach its members under the names of the app's build of it): draws the
 * lines of its data (q()) onto the canvas, each entry placed by the x axis (C) and the left axis
 * (k) ranges, with grid lines and labels of the axes that are shown, the filled area under lines
 * that ask for it, and a legend (F) under the plot. The right axis (l) and the description (E) are
 * kept but not drawn; M and N are the extra top and bottom offsets in pixels. A tap highlights the
 * nearest entry, where the left axis's marker is drawn.
 */
public class LineChart extends View {
  public final bne k = new bne();
  public final bne l = new bne();
  public final bnd C = new bnd();
  public final bnb F = new bnb();
  public final ChartComponent E = new ChartComponent();
  public float M;
  public float N;
  public bnk data;
  public ChartEntry highlighted;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF plot = new RectF();

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Interaction set-up as callers name it (no grid background, no scaling, no double-tap zoom):
  // the stand-in neither zooms nor drags.
  public void v() {}

  public void o() {}

  public void p() {}

  /** Shows the data, drawn at the next frame. */
  public void q(bnk data) {
    this.data = data;
    highlighted = null;
    invalidate();
  }

  private List<ChartEntry> points(bnn set) {
    List<ChartEntry> points = new ArrayList<>();
    if (set.n != null) {
      for (ChartEntry entry : set.n) {
        if (entry.isFinite()) {
          points.add(entry);
        }
      }
    }
    points.sort(Comparator.comparingDouble(entry -> entry.x));
    return points;
  }

  private float[] range(AxisBase axis, boolean horizontal) {
    float min = Float.MAX_VALUE;
    float max = -Float.MAX_VALUE;
    if (data != null) {
      for (bnn set : data.dataSets) {
        min = Math.min(min, horizontal ? set.xMin : set.yMin);
        max = Math.max(max, horizontal ? set.xMax : set.yMax);
      }
    }
    if (axis.hasMinimum) {
      min = axis.minimum;
    }
    if (axis.hasMaximum) {
      max = axis.maximum;
    }
    if (min > max) {
      min = 0;
      max = 1;
    } else if (min == max) {
      max = min + 1;
    }
    return new float[] {min, max};
  }

  private float toX(float value, float[] range) {
    return plot.left + (value - range[0]) / (range[1] - range[0]) * plot.width();
  }

  private float toY(float value, float[] range) {
    return plot.bottom - (value - range[0]) / (range[1] - range[0]) * plot.height();
  }

  private void text(ChartComponent component) {
    paint.setStyle(Paint.Style.FILL);
    paint.setTypeface(component.B);
    paint.setTextSize(component.textSize);
    paint.setColor(component.D);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float[] xRange = range(C, true);
    float[] yRange = range(k, false);
    float pad = bpb.b(4f);
    float yLabelWidth = 0;
    if (k.y) {
      text(k);
      for (int i = 0; i < k.I; i++) {
        yLabelWidth = Math.max(yLabelWidth, paint.measureText(k.label(tick(yRange, i, k.I))));
      }
      yLabelWidth += pad;
    }
    float xLabelHeight = C.y ? C.textSize + pad + C.A : 0;
    float legendHeight = F.y && data != null && !data.dataSets.isEmpty() ? F.textSize + 2 * pad : 0;
    plot.set(getPaddingLeft() + pad + yLabelWidth, getPaddingTop() + M + pad,
        getWidth() - getPaddingRight() - pad,
        getHeight() - getPaddingBottom() - N - xLabelHeight - legendHeight - pad);
    if (plot.width() <= 0 || plot.height() <= 0) {
      return;
    }
    // Grid lines and labels of the left axis.
    for (int i = 0; i < k.I; i++) {
      float value = tick(yRange, i, k.I);
      float y = toY(value, yRange);
      if (k.n) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(plot.left, y, plot.right, y, paint);
      }
      if (k.y) {
        text(k);
        String label = k.label(value);
        canvas.drawText(label, plot.left - pad - paint.measureText(label), y + k.textSize / 3, paint);
      }
    }
    // Labels of the x axis, from its first to its last value.
    if (C.y) {
      text(C);
      for (int i = 0; i < C.I; i++) {
        float value = tick(xRange, i, C.I);
        String label = C.label(value);
        float x = Math.max(plot.left, Math.min(plot.right - paint.measureText(label),
            toX(value, xRange) - paint.measureText(label) / 2));
        canvas.drawText(label, x, plot.bottom + pad + C.A + C.textSize, paint);
      }
    }
    if (data == null) {
      return;
    }
    for (bnn set : data.dataSets) {
      List<ChartEntry> points = points(set);
      if (points.isEmpty()) {
        continue;
      }
      Path line = new Path();
      for (int i = 0; i < points.size(); i++) {
        float x = toX(points.get(i).x, xRange);
        float y = toY(points.get(i).y, yRange);
        if (i == 0) {
          line.moveTo(x, y);
        } else {
          line.lineTo(x, y);
        }
      }
      if (set.x) {
        Path area = new Path(line);
        area.lineTo(toX(points.get(points.size() - 1).x, xRange), plot.bottom);
        area.lineTo(toX(points.get(0).x, xRange), plot.bottom);
        area.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.u);
        paint.setAlpha(85);
        canvas.drawPath(area, paint);
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(set.color);
      paint.setStrokeWidth(set.w);
      canvas.drawPath(line, paint);
      if (set.C || points.size() == 1) {
        paint.setStyle(Paint.Style.FILL);
        for (ChartEntry point : points) {
          canvas.drawCircle(toX(point.x, xRange), toY(point.y, yRange), Math.max(set.w, bpb.b(2f)), paint);
        }
      }
    }
    // The legend: each line's colour and label.
    if (legendHeight > 0) {
      text(F);
      float x = plot.left;
      float y = getHeight() - getPaddingBottom() - N - pad;
      float form = bpb.b(F.b);
      for (bnn set : data.dataSets) {
        paint.setColor(set.color);
        canvas.drawRect(x, y - form, x + form, y, paint);
        x += form + bpb.b(F.d);
        if (set.label != null) {
          text(F);
          canvas.drawText(set.label, x, y, paint);
          x += paint.measureText(set.label) + bpb.b(F.s);
        }
      }
    }
    if (highlighted != null && k.marker != null) {
      k.marker.draw(canvas, toX(highlighted.x, xRange), toY(highlighted.y, yRange), highlighted);
    }
  }

  private static float tick(float[] range, int index, int count) {
    return count <= 1 ? range[0] : range[0] + (range[1] - range[0]) * index / (count - 1);
  }

  /** A tap highlights the entry nearest to it across the lines. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() != MotionEvent.ACTION_UP || data == null || plot.width() <= 0) {
      return true;
    }
    float[] xRange = range(C, true);
    float[] yRange = range(k, false);
    ChartEntry nearest = null;
    double best = Double.MAX_VALUE;
    for (bnn set : data.dataSets) {
      for (ChartEntry entry : points(set)) {
        double distance = Math.hypot(toX(entry.x, xRange) - event.getX(), toY(entry.y, yRange) - event.getY());
        if (distance < best) {
          best = distance;
          nearest = entry;
        }
      }
    }
    highlighted = nearest;
    invalidate();
    return true;
  }
}
