package unnamed;

import android.graphics.Canvas;

/** Stand-in for the line chart library's IMarker: drawn at the highlighted entry of a chart. */
public interface bnr {
  void draw(Canvas canvas, float x, float y, ChartEntry entry);
}
