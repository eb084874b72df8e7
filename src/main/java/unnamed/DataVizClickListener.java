package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.dataviz.ui.DataVizFragment;

/**
 * The Data tab's settings chip: hands over to the host's page listener, which opens the page where
 * the person manages the studies whose data is shown.
 */
public final class DataVizClickListener implements View.OnClickListener {
  private final DataVizFragment fragment;

  public DataVizClickListener(DataVizFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.navigationListener.refresh();
  }
}
