package unnamed;

/** Stand-in for the line chart library's Entry (callers' second name bnm): one point, x and y. */
public class ChartEntry {
  public final float x;
  public final float y;

  public ChartEntry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public boolean isFinite() {
    return !Float.isInfinite(x) && !Float.isNaN(x) && !Float.isInfinite(y) && !Float.isNaN(y);
  }
}
