package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the support library's RecyclerView.OnScrollListener: told when a list's scroll state
 * changes (onScrollStateChanged, second name b) and when it scrolls.
 */
public abstract class ahl {
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    b(recyclerView, newState);
  }

  public void b(RecyclerView recyclerView, int newState) {}

  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
