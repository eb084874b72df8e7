/*
 * Dismisses the dialog first and then calls the callback's onConfirm, so the dialog is already
 * closing when the confirmed action runs.
 */
package unnamed;

import android.view.View;

final class DismissAndRunClickListener implements View.OnClickListener {

  private final MessageDialog dialog;
  private final ProgressLossCallback callback;

  public DismissAndRunClickListener(MessageDialog dialog, ProgressLossCallback callback) {
    this.dialog = dialog;
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    callback.onConfirm();
  }
}
