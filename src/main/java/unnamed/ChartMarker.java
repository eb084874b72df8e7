package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The marker of the illness chart's highlighted entry: a dot on the entry and its value, to one
 * decimal, above it.
 */
final class ChartMarker implements bnr {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  ChartMarker() {
    paint.setColor(Color.DKGRAY);
    paint.setTextSize(bpb.b(12f));
    paint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public final void draw(Canvas canvas, float x, float y, ChartEntry entry) {
    canvas.drawCircle(x, y, bpb.b(4f), paint);
    canvas.drawText(String.format("%.1f", entry.y), x, y - bpb.b(8f), paint);
  }
}
