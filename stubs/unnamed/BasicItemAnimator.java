package unnamed;

/**
 * Stand-in for the support library's DefaultItemAnimator, the item animator a RecyclerView has
 * unless given another: whether changed items are animated (they are unless turned off).
 */
public class BasicItemAnimator extends ItemAnimator {
  public boolean supportsChangeAnimations = true;

  public void disableChangeAnimations() {
    supportsChangeAnimations = false;
  }
}
