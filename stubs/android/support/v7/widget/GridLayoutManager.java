package android.support.v7.widget;

/**
 * Stand-in for the support library's GridLayoutManager as the Data tab sets it up: a RecyclerView's
 * items in columns, each item taking the number of columns its SpanSizeLookup gives. The stand-in
 * lays the items out one below the other, each the full width.
 */
public class GridLayoutManager extends LinearLayoutManager {
  public int spanCount = 2;
  public SpanSizeLookup spanSizeLookup;

  /** How many columns the item at a position takes. */
  public abstract static class SpanSizeLookup {
    public abstract int getSpanSize(int position);
  }
}
