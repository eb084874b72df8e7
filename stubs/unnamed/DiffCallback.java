package unnamed;

/**
 * Stand-in for the support library's DiffUtil.Callback: the two lists that DiffUtil compares, by
 * their sizes and by pairs of positions. Versions of the callers name the methods
 * getOldListSize, getNewListSize, areItemsTheSame and areContentsTheSame, or a(), b(), c() and
 * d(); a subclass overrides one name of each pair and the other answers the same.
 */
public abstract class DiffCallback {
  public int getOldListSize() {
    return a();
  }

  public int a() {
    return getOldListSize();
  }

  public int getNewListSize() {
    return b();
  }

  public int b() {
    return getNewListSize();
  }

  /** Whether the old and the new item stand for the same thing (an id, say). */
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return c(oldItemPosition, newItemPosition);
  }

  public boolean c(int oldItemPosition, int newItemPosition) {
    return areItemsTheSame(oldItemPosition, newItemPosition);
  }

  /** Whether the same item shows the same: asked only of items that are the same. */
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return d(oldItemPosition, newItemPosition);
  }

  public boolean d(int oldItemPosition, int newItemPosition) {
    return areContentsTheSame(oldItemPosition, newItemPosition);
  }
}
