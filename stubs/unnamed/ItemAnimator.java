package unnamed;

/**
 * Stand-in for the support library's RecyclerView.ItemAnimator: what animates the items of a
 * RecyclerView as they come, go and change. The stand-in RecyclerView shows each change at once,
 * so no animation is ever running.
 */
public abstract class ItemAnimator {
  /** Ends the animations that are running: there are none. */
  public void endAnimations() {}
}
