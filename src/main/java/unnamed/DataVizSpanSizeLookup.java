package unnamed;

import android.support.v7.widget.GridLayoutManager;

/** How many of the Data tab's two columns each card takes: the card's own span count. */
public final class DataVizSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  private final DataVizCardAdapter adapter;

  public DataVizSpanSizeLookup(DataVizCardAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final int getSpanSize(int position) {
    return adapter.card(position).getSpanCount();
  }
}
