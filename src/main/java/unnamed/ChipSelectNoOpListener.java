/*
 * A stateless placeholder that ChipSelectAdapter installs while it rebuilds a row, so chip changes
 * made during binding are not recorded.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

final class ChipSelectNoOpListener implements gvb {
  static final gvb INSTANCE = new ChipSelectNoOpListener();

  private ChipSelectNoOpListener() {
  }

  @Override // gvb
  public void a(ChipGroup chipGroup, int checkedId) {
    int index = ChipQuestionViewHolder.defaultIndex;
  }
}
