package unnamed;

/**
 * Stand-in for the support library's DiffUtil: the changes that turn an old list into a new one,
 * as the fewest insertions and removals (the longest run of items kept in order stays), plus a
 * change for each kept item whose contents differ. Versions of the callers name calculateDiff a().
 */
public final class DiffUtil {
  private DiffUtil() {}

  public static DiffResult calculateDiff(DiffCallback callback) {
    int oldSize = callback.getOldListSize();
    int newSize = callback.getNewListSize();
    // kept[i][j]: the most items kept in order between old[i..] and new[j..].
    int[][] kept = new int[oldSize + 1][newSize + 1];
    for (int i = oldSize - 1; i >= 0; i--) {
      for (int j = newSize - 1; j >= 0; j--) {
        kept[i][j] = callback.areItemsTheSame(i, j)
            ? kept[i + 1][j + 1] + 1
            : Math.max(kept[i + 1][j], kept[i][j + 1]);
      }
    }
    // Walks both lists from the start; each step is one kept, removed or inserted item, in the
    // order of the new list.
    DiffResult result = new DiffResult();
    int i = 0;
    int j = 0;
    while (i < oldSize || j < newSize) {
      if (i < oldSize && j < newSize && callback.areItemsTheSame(i, j)
          && kept[i][j] == kept[i + 1][j + 1] + 1) {
        result.steps.add(new int[] {
            callback.areContentsTheSame(i, j) ? DiffResult.KEPT : DiffResult.CHANGED});
        i++;
        j++;
      } else if (i < oldSize && (j == newSize || kept[i + 1][j] >= kept[i][j + 1])) {
        result.steps.add(new int[] {DiffResult.REMOVED});
        i++;
      } else {
        result.steps.add(new int[] {DiffResult.INSERTED});
        j++;
      }
    }
    return result;
  }

  public static DiffResult a(DiffCallback callback) {
    return calculateDiff(callback);
  }

  /** calculateDiff, as the badges list names it. */
  public static DiffResult calculate(DiffCallback callback) {
    return calculateDiff(callback);
  }
}
