package unnamed;

/** How many of the Data tab's two columns each card takes: the card's own span count. */
public final class ViewHolderFactory extends DataVizAdapter.SpanSizeLookup {
  private final DataVizParams adapter;

  public ViewHolderFactory(DataVizParams adapter) {
    this.adapter = adapter;
  }

  @Override
  public final int getSpanSize(int position) {
    return adapter.card(position).getSpanCount();
  }
}
