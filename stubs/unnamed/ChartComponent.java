package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Stand-in for the line chart library's ComponentBase (callers name its members as the library's
 * build does): a part of a chart (axis, legend, description) that may be shown (y), with the
 * typeface (B), text colour (D), text size (k()) and vertical offset (A) of its labels.
 */
public class ChartComponent {
  public boolean y = true;
  public Typeface B;
  public int D = Color.DKGRAY;
  public float A;
  public float textSize = bpb.b(10f);

  /** Sets the label text size, in dp. */
  public void k(float sizeDp) {
    textSize = bpb.b(sizeDp);
  }
}
