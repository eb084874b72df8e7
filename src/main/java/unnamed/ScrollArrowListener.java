/*
 * Updates the two scroll arrows whenever the list's scroll state changes, showing each arrow only
 * when content lies in that direction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ScrollArrowListener extends ahl {
  final RecyclerView recyclerView;
  final View rootView;

  @Override
  public void b(RecyclerView view, int newState) {
    // Three cases are handled: only below, only above, and both directions. When the list can
    // scroll neither way, the arrows keep their previous visibility.
    if (recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
      rootView.findViewById(2131362188).setVisibility(View.INVISIBLE);
      rootView.findViewById(2131362166).setVisibility(View.VISIBLE);
    }
    if (!recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
      rootView.findViewById(2131362188).setVisibility(View.VISIBLE);
      rootView.findViewById(2131362166).setVisibility(View.INVISIBLE);
    }
    if (recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
      rootView.findViewById(2131362188).setVisibility(View.VISIBLE);
      rootView.findViewById(2131362166).setVisibility(View.VISIBLE);
    }
  }

  public ScrollArrowListener(RecyclerView recyclerView, View rootView) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }
}
