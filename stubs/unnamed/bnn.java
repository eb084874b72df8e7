package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the line chart library's LineDataSet: the entries of one line (n) and its label,
 * colour (e()), width (w), whether the area under it is filled (x) in a colour (u), and whether
 * circles mark its points (C). u() counts the entries; a() widens the set's range to an entry.
 */
public class bnn {
  public List<ChartEntry> n;
  public final String label;
  public int color = Color.BLACK;
  public float w = bpb.b(1f);
  public boolean x;
  public int u = Color.LTGRAY;
  public boolean C = true;
  public boolean drawValues = true;
  public float xMin = Float.MAX_VALUE;
  public float xMax = -Float.MAX_VALUE;
  public float yMin = Float.MAX_VALUE;
  public float yMax = -Float.MAX_VALUE;

  public bnn(List<ChartEntry> entries, String label) {
    this.n = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
    this.label = label;
    for (ChartEntry entry : n) {
      a(entry);
    }
  }

  public int u() {
    return n == null ? 0 : n.size();
  }

  public void a(ChartEntry entry) {
    if (entry.isFinite()) {
      xMin = Math.min(xMin, entry.x);
      xMax = Math.max(xMax, entry.x);
      yMin = Math.min(yMin, entry.y);
      yMax = Math.max(yMax, entry.y);
    }
  }

  public void e(int color) {
    this.color = color;
  }

  /** Leaves the values unwritten at the points. */
  public void G() {
    drawValues = false;
  }
}
