package unnamed;

import com.google.android.apps.cerebra.dunlin.dataviz.ui.DataVizFragment;

/** Shows the cards that have data in the Data tab's list. */
public final class DataVizObserver implements Observer2 {
  private final DataVizFragment fragment;
  private final DataVizCardAdapter adapter;

  public DataVizObserver(DataVizFragment fragment, DataVizCardAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object cards) {
    // The view is gone once the fragment's view is destroyed; nothing is shown then.
    if (fragment.rootView != null) {
      adapter.setCards((ImmutableList) cards);
    }
  }
}
