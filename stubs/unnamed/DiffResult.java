package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DiffUtil.DiffResult: the changes DiffUtil found, told to an
 * adapter as insertions, removals and changes at the positions they have as each is told.
 * Versions of the callers name dispatchUpdatesTo a().
 */
public final class DiffResult {
  static final int KEPT = 0;
  static final int CHANGED = 1;
  static final int REMOVED = 2;
  static final int INSERTED = 3;

  /** One entry per kept, changed, removed or inserted item, from the start of the lists. */
  final List<int[]> steps = new ArrayList<>();

  DiffResult() {}

  public void dispatchUpdatesTo(Adapter adapter) {
    // Told from the end, so that the position of every step before is still that of the old list.
    int position = 0;
    for (int[] step : steps) {
      if (step[0] != INSERTED) {
        position++;
      }
    }
    for (int k = steps.size() - 1; k >= 0; k--) {
      int kind = steps.get(k)[0];
      if (kind == INSERTED) {
        adapter.observable.notifyItemRangeInserted(position, 1);
        continue;
      }
      position--;
      if (kind == REMOVED) {
        adapter.observable.notifyItemRangeRemoved(position, 1);
      } else if (kind == CHANGED) {
        adapter.observable.notifyItemRangeChanged(position, 1);
      }
    }
  }

  public void a(Adapter adapter) {
    dispatchUpdatesTo(adapter);
  }

  /** dispatchUpdatesTo, as the badges list names it. */
  public void dispatchTo(Adapter adapter) {
    dispatchUpdatesTo(adapter);
  }
}
