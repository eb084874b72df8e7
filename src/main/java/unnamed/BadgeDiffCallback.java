/*
 * Compares old and new badge lists for a diff. Two badges are the same item when getCount()
 * matches, and their contents are unchanged when equals() holds. A badge whose count stays the
 * same while other fields differ is therefore reported as changed in place.
 */
package unnamed;

import java.util.List;

public final class BadgeDiffCallback extends DiffCallback {
    private final List oldItems;
    private final List newItems;

    public BadgeDiffCallback(List list, List list2) {
        this.oldItems = list;
        this.newItems = list2;
    }

  @Override
  public int getOldListSize() {
    return this.oldItems.size();
  }

  @Override
  public int getNewListSize() {
    return this.newItems.size();
  }

  @Override
  public boolean areContentsTheSame(int i, int i2) {
    return ((ConsentRecordInfo) this.oldItems.get(i))
                .equals(this.newItems.get(i2));
  }

  @Override
  public boolean areItemsTheSame(int i, int i2) {
    ConsentRecordInfo badge = (ConsentRecordInfo) this.oldItems.get(i);
    ConsentRecordInfo badge2 = (ConsentRecordInfo) this.newItems.get(i2);
      
    return badge.getCount() == badge2.getCount();
  }
}
