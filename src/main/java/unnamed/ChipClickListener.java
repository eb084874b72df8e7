/*
 * Each click builds a fresh dialog through ChipDialogs from the chip item's context, category and
 * stored list, then shows it.
 */
package unnamed;

import android.view.View;

final class ChipClickListener implements View.OnClickListener {

  private final ChipItem item;

  public ChipClickListener(ChipItem item) {
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    ChipDialogs.create(item.context, item.chipData, item.dialogFactory).show();
  }
}
