/*
 * Compares the old and new EntrySummary lists by position for DiffUtil, using equals for both item
 * identity and content.
 */
package unnamed;

import java.util.List;

final class EntryDiffCallback extends DiffCallback {
  private final List oldList;
  private final List newList;

  @Override
  public final int getOldListSize() {
    return this.oldList.size();
  }

  @Override
  public final int getNewListSize() {
    return this.newList.size();
  }

  @Override
  public final boolean areItemsTheSame(int i, int i1) {
    // Identity uses the same full-equality test as content, so an entry whose fields changed
    // counts as a different item.
    return this.areContentsTheSame(i, i1);
  }

  @Override
  public final boolean areContentsTheSame(int i, int i1) {
    return ((EntrySummary)this.oldList.get(i)).equals(this.newList.get(i1));
  }

  public EntryDiffCallback(List list, List list1) {
    this.oldList = list;
    this.newList = list1;
  }
}
