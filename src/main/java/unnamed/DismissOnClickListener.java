/*
 * On click, only dismisses the given MessageDialog; no callback runs.
 */
package unnamed;

import android.view.View;

final class DismissOnClickListener implements View.OnClickListener {

  private final MessageDialog dialog;

  public DismissOnClickListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
