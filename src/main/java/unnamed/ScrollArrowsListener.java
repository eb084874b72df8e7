package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Listener that updates the scroll arrows when the scroll state of the RecyclerView changes.
 */
final class ScrollArrowsListener extends ahl {

  final RecyclerView recyclerView;
  final View rootView;

  /**
   * Shows only the top arrow, only the bottom arrow, or both, depending on which directions can
   * still scroll (1 checks down, -1 checks up). If neither direction can scroll, no branch runs
   * and both arrows keep their current visibility.
   */
  @Override
  public void onScrollStateChanged(RecyclerView view, int newState) {
    // Allow bottom arrow to show if there is more to scroll looking down
    if (recyclerView.canScrollVertically(1)) {
      if (!recyclerView.canScrollVertically(-1)) {
        rootView.findViewById(R.id.top_arrow).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.bottom_arrow).setVisibility(View.VISIBLE);
      }
    }
    // Allow top arrow to show if there is more to scroll looking up
    if (!recyclerView.canScrollVertically(1)) {
      if (recyclerView.canScrollVertically(-1)) {
        rootView.findViewById(R.id.top_arrow).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.bottom_arrow).setVisibility(View.INVISIBLE);
      }
    }
    // Allow both arrows to show if there is more to scroll above and below
    if (recyclerView.canScrollVertically(1)) {
      if (recyclerView.canScrollVertically(-1)) {
        rootView.findViewById(R.id.top_arrow).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.bottom_arrow).setVisibility(View.VISIBLE);
      }
    }
  }

  public ScrollArrowsListener(RecyclerView recyclerView, View rootView) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }
}
