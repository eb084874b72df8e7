/*
 * Sets scroll-arrow visibility once, after the first layout pass of the question list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

final class ScrollArrowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final RecyclerView recyclerView;
  final View rootView;

  @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
  public void onGlobalLayout() {
    // Unregistering at the start makes this a one-shot check per registration, even though global
    // layout fires on every later pass.
    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // Direction 1 tests for more content below and -1 for more above. This only reveals arrows and
    // never hides one.
    if (recyclerView.canScrollVertically(1)) {
      rootView.findViewById(2131362166).setVisibility(View.VISIBLE);
    }
    if (recyclerView.canScrollVertically(-1)) {
      rootView.findViewById(2131362188).setVisibility(View.VISIBLE);
    }
    // A list that fits entirely without scrolling also loses its overscroll effect.
    if (!recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
      recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }
  }

  public ScrollArrowLayoutListener(RecyclerView recyclerView, View rootView) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }
}
