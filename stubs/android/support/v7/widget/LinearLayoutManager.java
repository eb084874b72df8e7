package android.support.v7.widget;

/**
 * Stand-in for the support library's LinearLayoutManager: the items of a RecyclerView one after
 * the other, down (VERTICAL, the default) or across (HORIZONTAL). Versions of the callers name
 * setOrientation E().
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public LinearLayoutManager() {}

  public LinearLayoutManager(int orientation) {
    setOrientation(orientation);
  }

  public void setOrientation(int orientation) {
    if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
      throw new IllegalArgumentException("invalid orientation:" + orientation);
    }
    this.orientation = orientation;
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  public void E(int orientation) {
    setOrientation(orientation);
  }

  public void X(int orientation) {
    setOrientation(orientation);
  }
}
