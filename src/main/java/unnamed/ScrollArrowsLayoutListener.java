package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Listener that shows the scroll arrows once the RecyclerView has been laid out.
 */
final class ScrollArrowsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  /**
   * This runs only after the first layout, when the list's extent is known. Arrows are only ever
   * shown here, so any hiding relies on the layout's initial state and on ScrollArrowsListener.
   */
  final RecyclerView recyclerView;
  final View rootView;

  @Override
  public void onGlobalLayout() {
    // Remove the listener to prevent it from being called repeatedly
    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    // Show the bottom arrow if there are items past the bottom of the view
    if (recyclerView.canScrollVertically(1)) {
      rootView.findViewById(R.id.bottom_arrow).setVisibility(View.VISIBLE);
    }
    // Show the top arrow if there are items past the top of the view
    if (recyclerView.canScrollVertically(-1)) {
      rootView.findViewById(R.id.top_arrow).setVisibility(View.VISIBLE);
    }
    // If the view cannot be scrolled, disable the over scroll mode
    if (!recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
      // When everything fits, the over-scroll glow is turned off as well.
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
  }

  public ScrollArrowsLayoutListener(RecyclerView recyclerView, View rootView) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }
}
