package unnamed;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Stand-in for the support library's GridLayoutManager as the Data tab sets it up: a RecyclerView's
 * items in columns, each item taking the number of columns its SpanSizeLookup (viewHolderFactory)
 * gives. The stand-in lays the items out one below the other, each the full width.
 */
public class DataVizAdapter extends LinearLayoutManager {
  public int spanCount = 2;
  public SpanSizeLookup viewHolderFactory;

  /** How many columns the item at a position takes. */
  public abstract static class SpanSizeLookup {
    public abstract int getSpanSize(int position);
  }
}
