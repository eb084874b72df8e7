package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the bar chart library's horizontal bar chart: draws the bars of its data
 * (setData) onto the canvas, one row each, from the value axis's minimum to the bar's value on a
 * scale from its minimum to its maximum (the data's range where none is set), with grid lines and
 * axes where they are enabled. offset is the space around the bars, in pixels.
 */
public abstract class AbstractBarView extends View {
  /** An axis or grid of the chart: whether it is drawn, and its range where set. */
  public static class Axis {
    public boolean enabled = true;
    public Float minimum;
    public Float maximum;

    public void setMinimum(float minimum) {
      this.minimum = minimum;
    }

    public void setMaximum(float maximum) {
      this.maximum = maximum;
    }
  }

  public Axis topAxis;
  public Axis valueAxis;
  public Axis rightAxis;
  public Axis gridX;
  public Axis gridY;
  public boolean labels = true;
  public float offset = bpb.b(8f);
  public ChartData data;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public AbstractBarView(Context context) {
    super(context);
    setupAxes();
    setupGrid();
  }

  public AbstractBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupAxes();
    setupGrid();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  public void setupAxes() {
    if (topAxis == null) {
      topAxis = new Axis();
      valueAxis = new Axis();
      rightAxis = new Axis();
    }
  }

  public void setupGrid() {
    if (gridX == null) {
      gridX = new Axis();
      gridY = new Axis();
    }
  }

  /** Leaves the bars without value labels. */
  public void setupLabels() {
    labels = false;
  }

  public void setData(ChartData data) {
    this.data = data;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (data == null || data.dataSet.values.isEmpty()) {
      return;
    }
    float min = valueAxis.minimum != null ? valueAxis.minimum : 0f;
    float max = -Float.MAX_VALUE;
    for (BarValue bar : data.dataSet.values) {
      max = Math.max(max, bar.value);
    }
    if (valueAxis.maximum != null) {
      max = valueAxis.maximum;
    }
    if (max <= min) {
      max = min + 1;
    }
    float left = getPaddingLeft() + offset;
    float top = getPaddingTop() + offset;
    float width = getWidth() - getPaddingRight() - offset - left;
    float rowHeight = (getHeight() - getPaddingBottom() - offset - top) / data.dataSet.values.size();
    if (width <= 0 || rowHeight <= 0) {
      return;
    }
    paint.setStrokeWidth(1f);
    if (gridY.enabled) {
      paint.setColor(Color.LTGRAY);
      for (int i = 0; i <= 4; i++) {
        float x = left + width * i / 4;
        canvas.drawLine(x, top, x, top + rowHeight * data.dataSet.values.size(), paint);
      }
    }
    for (int i = 0; i < data.dataSet.values.size(); i++) {
      float value = Math.max(min, Math.min(max, data.dataSet.values.get(i).value));
      paint.setColor(data.dataSet.colorAt(i));
      float barTop = top + rowHeight * i + rowHeight * 0.1f;
      canvas.drawRect(left, barTop, left + width * (value - min) / (max - min), barTop + rowHeight * 0.8f, paint);
    }
  }
}
